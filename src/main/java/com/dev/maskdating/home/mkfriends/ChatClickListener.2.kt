package com.dev.maskdating.home.mkfriends

import android.view.View

import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.startChat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatClickListener constructor(
    private val adapter: HandsomeFragment.HandsomeAdapter,
    private val item: RemoteFriend,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Chat opens immediately; the analytics event is sent in a coroutine so it does not hold
        // up the click.
        adapter.context.startChat(item.memberId, item.nickName)
        GlobalScope.launch {
            onUMEvent("chat_button_click")
        }
    }
}
