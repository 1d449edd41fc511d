/*
 * Opens a chat with the card's member, using the adapter's context, then records the
 * "chat_button_click" event through onUMEvent in a GlobalScope coroutine, so the click handler
 * does not wait for it.
 */
package com.dev.maskdating.home.mkfriends

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.startChat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Chat button of a card in either friend list (GoddessAdapter or HandsomeAdapter).
 */
class ChatClickListener(
    private val adapter: BaseQuickAdapter<RemoteFriend, BaseViewHolder>,
    private val item: RemoteFriend,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        startChat(adapter.context, item.memberId, item.nickName)
        // GlobalScope is not cancelled with the screen, so the event is still recorded if the
        // screen goes away after startChat.
        GlobalScope.launch {
            onUMEvent("chat_button_click")
        }
    }
}
