/*
 * Confirm handler for the prompt that reveals a member's WeChat ID. It shows a loading dialog and
 * fetches the ID on the IO dispatcher. It then writes the ID to ui and the views on the UI thread,
 * lowers mineUi.remainingTimes and closes the dialog.
 */
package com.dev.maskdating.details

import android.view.View
import com.dev.maskdating.api.getApi
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * activity and ui are read from the WechatClickListener that opened the prompt.
 */
class ViewWechatConfirmListener(private val clickListener: WechatClickListener) :
    MyAlertDialogFragment.MyDialogListener {
    /**
     * Fetches the member's WeChat ID behind a loading dialog and reveals it on success.
     */
    override fun onConfirm() {
        val activity = clickListener.activity
        LoadingDialogFragment.show(activity)
        // GlobalScope outlives the activity, so the request and the count change still happen if
        // the screen closes.
        GlobalScope.launch(Dispatchers.IO) {
            val repo =
                getApi(activity).getMemberWechat(
                    memberId = activity.memberId
                )
            if (repo.isSuccess) {
                // The view update is only posted here; the mineUi change below runs straight away
                // on the IO thread.
                activity.runOnUiThread {
                    // If data or weChat is null, null is stored and the label shows the text
                    // "null".
                    clickListener.ui.wechatId = repo.data?.weChat
                    activity.binding.wechat.text =
                        "微信：${repo.data?.weChat}"
                    activity.binding.openVip.visibility = View.GONE
                    activity.binding.copyWechat.visibility = View.VISIBLE
                }
                // remainingTimes drops by one per successful fetch, for example 3 becomes 2.
                activity.mineUi = activity.mineUi.toBuilder().setRemainingTimes(
                    activity.mineUi.remainingTimes - 1
                ).build()
            }
            // Runs after both success and failure, but not if the request throws.
            LoadingDialogFragment.dismiss()
        }
    }

    override fun onCancel() {
    }
}
