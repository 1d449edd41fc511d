// Stand-in for the OPPO (Heytap) push library's HeytapPushManager. No OPPO push service is here: push is
// not supported, and a registration fails.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** Failure code given to the callback: no OPPO push service. */
    private static final int CODE_NO_SERVICE = -1;

    public static boolean isSupportPush() {
        // Always false here; the real check is true on devices that have OPPO push.
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        callback.onRegister(CODE_NO_SERVICE, null);
    }
}
