/*
 * Handles taps on a profile's WeChat entry, choosing a path by the viewer's VIP flag in
 * activity.mineUi. VIP viewers get a dialog: an info notice when their daily quota is spent,
 * otherwise a confirmation. Other viewers trigger a direct fetch in the activity's lifecycle
 * scope, which either reveals the id and stores it on the shared ui profile or starts payment.
 */
package com.dev.maskdating.details

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import kotlinx.coroutines.launch

class WechatClickListener(val activity: UserDetailActivity, val ui: RemoteUserInfo):View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.mineUi.vipFlag == 1) {
            // Zero or negative remaining views means the quota is used up; this dialog offers no
            // cancel button.
            if (activity.mineUi.remainingTimes <= 0) {
                MyAlertDialogFragment.show(
                    activity.supportFragmentManager, "会员每天可以查看" + activity.mineUi.maxWechatTimes
                            + "位用户微信，当前剩余" + activity.mineUi.remainingTimes + "次机会，你还可以私聊获取对方微信哦", WechatQuotaUsedUpListener(),
                    "我知道了", showCancel = false
                )
            } else {
                // Confirmation is handed to ViewWechatConfirmListener, which receives
                // this listener.
                MyAlertDialogFragment.show(
                    activity.supportFragmentManager, "会员每天可以查看" + activity.mineUi.maxWechatTimes
                            + "位用户微信，当前剩余" + activity.mineUi.remainingTimes + "次机会，确定查看微信吗？",
                    ViewWechatConfirmListener(this)
                )
            }
        } else {
            LoadingDialogFragment.show(activity)
            activity.lifecycleScope.launch {
                val repo = getApi(activity).getMemberWechat(activity.memberId)
                // Dismissed before the success check so the loading dialog also closes on failed
                // responses.
                LoadingDialogFragment.dismiss()
                if (repo.isSuccess) {
                    val wechatInfo = repo.data!!
                    activity.runOnUiThread {
                        if (!TextUtils.isEmpty(wechatInfo.weChat)) {
                            activity.binding.wechat.text = "微信：${wechatInfo.weChat}"
                            ui.wechatId = wechatInfo.weChat
                            activity.binding.openVip.visibility = View.GONE
                            activity.binding.copyWechat.visibility = View.VISIBLE
                        } else if (wechatInfo.isNeedPay == true) { //如果登录会员需要开通vip的时候请调这个支付接口
                            activity.payOnceOrVip()
                        }
                    }
                }

            }
        }

    }

}
