// Stand-in for the vivo push library's PushClient. No vivo push service is here, so this device never
// registers and has no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /**
     * Always null in this stub, unlike vivo's, which returns the registration id.
     */
    public String getRegId() {
        return null;
    }
}
