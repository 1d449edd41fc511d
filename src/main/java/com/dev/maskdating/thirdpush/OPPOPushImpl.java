/*
 * Receives the OPPO push registration result and passes a successful id to the shared
 * ThirdPushTokenMgr, which reports it to the IM offline push. It also creates the notification
 * channel that those pushes post to.
 */
package com.dev.maskdating.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO push registration: a registration id received with code 0 is stored and reported like the other
 * vendors' tokens.
 */
public class OPPOPushImpl implements ICallBackResultService {
    private static final String TAG = OPPOPushImpl.class.getSimpleName();

    private static final String CHANNEL_ID = "oppo_push";
    private static final String CHANNEL_NAME = "消息推送";

    @Override
    public void onRegister(int responseCode, String registerID) {
        Log.i(TAG, "onRegister responseCode=" + responseCode + " registerID=" + registerID);
        // Any nonzero code leaves the stored token as it was.
        if (responseCode == 0) {
            // Stored first, because setPushTokenToTIM reads the token from the manager and not
            // from an argument.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    /**
     * OPPO push notifications on Android 8.0 and later need a notification channel.
     */
    public void createNotificationChannel(Context context) {
        // Below Android 8.0 channels do not exist, so nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this again with the same channel id does not add a second channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }
}
