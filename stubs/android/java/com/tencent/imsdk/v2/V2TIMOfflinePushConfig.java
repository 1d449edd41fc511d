// Stand-in for the Tencent IM SDK's V2TIMOfflinePushConfig: a device's vendor push token, with the business id
// that the IM console gives that vendor's push certificate.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
