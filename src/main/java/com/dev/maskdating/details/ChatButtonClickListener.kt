/*
 * Handles the chat button on the user detail screen. It logs an analytics event, then opens a chat
 * with memberId when mineUi.vipFlag is 1. Otherwise it shows a membership prompt whose confirm
 * button opens the chat with type 2. The nickname passed to startChat comes from ui, the viewed
 * profile.
 */
package com.dev.maskdating.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.startChat
import com.dev.maskdating.widgets.MyAlertDialogFragment
import kotlinx.coroutines.launch

class ChatButtonClickListener(
    private val activity: UserDetailActivity,
    private val ui: RemoteUserInfo
) :
    View.OnClickListener {

    // startChat
    override fun onClick(view: View?) {
        // Logged on every click, before the VIP check, so non-VIP taps are counted too.
        activity.lifecycleScope.launch {
            // Launched in lifecycleScope, so it is cancelled if the activity is destroyed before
            // the event is sent. The click handling below does not wait for it.
            onUMEvent("chat_button_click")
        }

        // 如果是VIP，直接聊天
        if (activity.mineUi.vipFlag == 1) {
            // Only a vipFlag of exactly 1 opens the chat directly. nickName must be non-null here
            // or this throws.
            startChat(activity, activity.memberId, ui.nickName!!)
        } else {
            // 如果不是VIP，提示VIP
            MyAlertDialogFragment.show(
                activity.supportFragmentManager,
                "为保障高素质交友氛围，需要开通会员才可以聊天哦",
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                        // Confirming the membership prompt still calls startChat, passing type = 2
                        // instead of the default.
                        startChat(activity, activity.memberId, ui.nickName!!, type = 2)
                    }

                    // Dismissing the prompt does nothing.
                    override fun onCancel() {
                    }
                },
                "立即开通会员",
            )
        }
    }
}
