// Stand-in for the Huawei push library's HmsMessageService: the app subclasses it to hear from Huawei
// push. No Huawei push service is here, so its callbacks run only when called directly.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, so nothing can bind, unlike the real service.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception exception) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }
}
