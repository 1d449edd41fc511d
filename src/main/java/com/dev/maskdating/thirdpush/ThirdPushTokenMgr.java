/*
 * Keeps one process-wide push token and sends it to the IM SDK's offline push config. The business
 * id comes from the device's maker through BrandUtil, with FCM for any other maker. Vendor
 * callbacks such as OPPOPushImpl must call setThirdPushToken before setPushTokenToTIM, because the
 * report reads the stored token.
 */
package com.dev.maskdating.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.dev.maskdating.tim.TimUtilKt;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Holds the vendor push token (FCM, Huawei, Xiaomi, vivo or OPPO) and reports it to the IM's offline push,
 * under the business id of this device's push vendor.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();

    /**
     * One eager instance, shared by every vendor's callback.
     */
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    /**
     * Holds the last token set, whichever vendor set it.
     */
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
        // A null or empty token ends here without contacting the IM SDK.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            Log.i(TAG, "setPushTokenToTIM: no push token");
            return;
        }
        long businessID;
        // Checked in order and the first match wins. A device matching no listed maker falls to
        // FCM.
        if (BrandUtil.isBrandHuawei()) {
            businessID = TimUtilKt.HW_PUSH_BUZID;
        } else if (BrandUtil.isBrandXiaoMi()) {
            businessID = TimUtilKt.XM_PUSH_BUZID;
        } else if (BrandUtil.isBrandVivo()) {
            businessID = TimUtilKt.VIVO_PUSH_BUZID;
        } else if (BrandUtil.isBrandOppo()) {
            businessID = TimUtilKt.OPPO_PUSH_BUZID;
        } else {
            businessID = TimUtilKt.GOOGLE_FCM_PUSH_BUZID;
        }
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessID, mThirdPushToken);
        // The call is asynchronous and its result is only logged.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Reads the field when the callback runs, so it shows a newer token if one was set
                // in the meantime.
                Log.i(TAG, "setPushTokenToTIM success, token=" + mThirdPushToken);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "setPushTokenToTIM failed: " + code + " " + desc);
            }
        });
    }
}
