/*
 * Puts a fetched WeChat ID on the detail screen and stores it on ui. loadWechat posts it to the UI
 * thread because it touches views.
 */
package com.dev.maskdating.details

import android.text.TextUtils
import android.view.View

import com.dev.maskdating.data.remote.RemoteWechatInfo

class ShowWechatRunnable(
        private val activity: UserDetailActivity,
        private val wechatInfo: RemoteWechatInfo
) : Runnable {
    /**
     * An empty weChat leaves every view unchanged.
     */
    override fun run() {
        if (!TextUtils.isEmpty(wechatInfo.weChat)) {
            activity.binding.wechat.text = "微信：${wechatInfo.weChat}"
            // Throws if ui is null.
            activity.ui!!.wechatId = wechatInfo.weChat
            // Once the ID is shown, the open-VIP button gives way to the copy button.
            activity.binding.openVip.visibility = View.GONE
            activity.binding.copyWechat.visibility = View.VISIBLE
        }
    }
}
