package com.dev.maskdating.thirdpush

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HUAWEIHmsMessageService : HmsMessageService() {
	companion object {
		private val TAG = HUAWEIHmsMessageService::class.java.simpleName

		/**
		 * 设置华为桌面Badge
		 */
		fun updateBadge(context: Context, number: Int) {
			// 非华为手机，不执行方法
			if (!BrandUtil.isBrandHuawei()) {
				return
			}
			Log.i(TAG, "huawei badge = $number")
			// Any failure of the launcher call is logged and swallowed, so callers never see badge
			// errors.
			try {
				val bundle = Bundle()
				// The package and class name pick the launcher entry that shows the badge. They
				// must match that entry exactly.
				bundle.putString("package", "com.dev.yuexia")
				bundle.putString("class", "com.dev.yuexia.LaunchActivity")
				bundle.putInt("badgenumber", number)
				// Calls the Huawei launcher provider's change_badge method, passing the bundle as
				// extras.
				context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
						"change_badge", null, bundle)
			} catch (e: Exception) {
				Log.w(TAG, "huawei badge exception: " + e.localizedMessage)
			}
		}
	}

	/**
	 * 此方法用来接收透传消息.
	 * @param message 华为推送发来的消息
	 */
	override fun onMessageReceived(message: RemoteMessage) {
		// Pass-through messages are only logged and not handled further.
		Log.i(TAG, "onMessageReceived message=$message")
	}

	/**
	 * 上行消息的回调
	 * @param msgId
	 */
	override fun onMessageSent(msgId: String) {
		Log.i(TAG, "onMessageSent msgId=$msgId")
	}

	/**
	 * 上行消息发送异常
	 * @param msgId 消息ID
	 * @param exception 异常原因
	 */
	override fun onSendError(msgId: String, exception: Exception) {
		Log.i(TAG, "onSendError msgId=$msgId")
	}

	/**
	 * The method will be called back if a token applied from Huawei Push Server.
	 * 此方法是用来监听TOKEN刷新的回调，TOKEN刷新时，需要重新上报至TIM。
	 *
	 * @param token 新的华为PUSHTOKEN
	 */
	override fun onNewToken(token: String) {
		Log.i(TAG, "onNewToken token=$token")
		// Same order as the FCM service: store the token, then report it to TIM.
		ThirdPushTokenMgr.getInstance().thirdPushToken = token
		ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
	}

	/**
	 * 获取TOKEN失败的回调
	 * @param exception 异常
	 */
	override fun onTokenError(exception: Exception) {
		// The failure is only logged, and no retry is started here.
		Log.i(TAG, "onTokenError exception=$exception")
	}

	/**
	 * 华为透传异常上报广播
	 */
	override fun onMessageDelivered(msgId: String, exception: Exception) {
		Log.i(TAG, "onMessageDelivered msgId=$msgId")
	}
}
