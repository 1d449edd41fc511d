/*
 * Handles Xiaomi push callbacks for the app. A register result carries the device's registration
 * id in its first argument; on success it is stored and every register result passes it to
 * ThirdPushTokenMgr. A tapped notification opens LaunchActivity and forwards the message's "ext"
 * extra when one exists. The other callbacks only log, or defer to the base class.
 */
package com.dev.maskdating.thirdpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.dev.maskdating.LaunchActivity
import com.dev.maskdating.MyApplication
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiMsgReceiver : PushMessageReceiver() {
    /**
     * Id from the last successful register command seen by this receiver instance; null until one
     * succeeds.
     */
    private var mRegId: String? = null

    override fun onReceivePassThroughMessage(context: Context, miPushMessage: MiPushMessage) {
        Log.d(TAG, "onReceivePassThroughMessage is called. ")
    }

    override fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {

        Log.d(
            TAG,
            "onNotificationMessageClicked miPushMessage " + miPushMessage.toString()
        )
        val extra = miPushMessage.extra
        val ext = extra["ext"]
        // isEmpty is true for both a missing key and an empty value, so either case still opens
        // LaunchActivity, only without the extra.
        if (TextUtils.isEmpty(ext)) {
            Log.w(TAG, "onNotificationMessageClicked: no extra data found")
            val intent = Intent(MyApplication.context, LaunchActivity::class.java)
            // Needed because the activity is started from the application context rather than from
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyApplication.context.startActivity(intent)
            return
        }
        val intent = Intent(MyApplication.context, LaunchActivity::class.java)
        intent.putExtra("ext", ext)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApplication.context.startActivity(intent)
    }

    override fun onNotificationMessageArrived(context: Context, miPushMessage: MiPushMessage) {

        Log.d(TAG, "onNotificationMessageArrived is called. ")
    }

    override fun onReceiveRegisterResult(
        context: Context,
        miPushCommandMessage: MiPushCommandMessage
    ) {
        Log.d(
            TAG,
            "onReceiveRegisterResult is called. " + miPushCommandMessage.toString()
        )
        val command = miPushCommandMessage.command
        val arguments = miPushCommandMessage.commandArguments
        // Guarded so a null or empty argument list gives null instead of an index error.
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        Log.d(
            TAG, "cmd: " + command
                    + " | arg: " + cmdArg1
                    + " | result: " + miPushCommandMessage.resultCode
                    + " | reason: " + miPushCommandMessage.reason
        )
        if ("register" == command) {
            // A result code of 0 marks success; any other code leaves the previous mRegId in
            // place.
            if (miPushCommandMessage.resultCode == 0L) {
                mRegId = cmdArg1
            }
        }
        Log.d(TAG, "regId: $mRegId")
        // Runs for every command that reaches this callback, so the manager may receive null if no
        // registration has succeeded yet.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId)
    }

    override fun onCommandResult(context: Context, miPushCommandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage)
    }

    companion object {
        private val TAG: String = XiaomiMsgReceiver::class.java.getSimpleName()
    }
}
