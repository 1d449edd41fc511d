/*
 * Handles FCM token refreshes. It logs the new token, stores it in the shared push token manager,
 * then asks that manager to report it to TIM.
 */
package com.dev.maskdating.thirdpush

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

class GoogleFCMMsgService : FirebaseMessagingService() {
    private val TAG = GoogleFCMMsgService::class.java.simpleName

    /**
     * 此方法是用来监听TOKEN刷新的回调,TOKEN刷新时，需要重新上报至TIM。
     *
     * @param token 新的FCM TOKEN
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, "google fcm onNewToken : $token")
        // The token is stored first, so the manager already holds the new value when the report
        // call on the next line runs.
        ThirdPushTokenMgr.getInstance().thirdPushToken = token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
    }
}
