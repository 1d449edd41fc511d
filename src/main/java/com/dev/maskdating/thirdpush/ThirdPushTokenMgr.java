package com.dev.maskdating.thirdpush;

import android.text.TextUtils;
import android.util.Log;

/**
 * Holds the vendor push token (FCM, Huawei, Xiaomi, vivo or OPPO) and reports it for the IM's offline
 * push. The IM SDK in use has no call that takes the token, so reporting logs it; the token stays here.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(mThirdPushToken)) {
            Log.i(TAG, "setPushTokenToTIM: no push token");
            return;
        }
        Log.i(TAG, "setPushTokenToTIM token=" + mThirdPushToken);
    }
}
