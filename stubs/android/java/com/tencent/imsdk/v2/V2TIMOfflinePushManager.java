// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager: keeps each user's offline-push config, set by
// that user while logged in, as the IM server keeps it for pushing to the device.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMOfflinePushManager {
    private final Map<String, V2TIMOfflinePushConfig> configs = new HashMap<>();

    /** Fails when no user is logged in. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        configs.put(user, config);
        callback.onSuccess();
    }

    /** The config userID set last, or null (what the IM server holds for that user). */
    public V2TIMOfflinePushConfig getOfflinePushConfig(String userID) {
        return configs.get(userID);
    }
}
