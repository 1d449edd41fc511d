package com.dev.maskdating.details

import android.text.TextUtils
import android.view.View

import com.dev.maskdating.data.remote.RemoteWechatInfo

class ShowWechatRunnable(
        private val activity: UserDetailActivity,
        private val remoteUserInfo: RemoteWechatInfo
) : Runnable {
    /**
     * An empty weChat leaves every view unchanged.
     */
    override fun run() {
        if (!TextUtils.isEmpty(remoteUserInfo.weChat)) {
            activity.binding.wechat.text = "微信：${remoteUserInfo.weChat}"
            // Throws if ui is null.
            activity.ui!!.wechatId = remoteUserInfo.weChat
            activity.binding.openVip.visibility = View.GONE
            activity.binding.copyWechat.visibility = View.VISIBLE
        }
    }
}
