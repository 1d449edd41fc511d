/*
 * Toggles the like state of one friend entry from its list row: on click it calls the like API on
 * an IO coroutine and records an analytics event when the click adds a like. Only on success does
 * it store the new state in the item and swap the row's heart icon.
 */
package com.dev.maskdating.home.mkfriends

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.api.api
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.databinding.ItemFriendManBinding
import com.dev.maskdating.utils.onUMEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HandsomeLikeClickListener constructor(
    private val item: RemoteFriend,
    private val holder: BaseViewHolder,
    private val binding: ItemFriendManBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Computed from the state before the request: 1 becomes 0, and any other value becomes 1.
        val isLike = if (item.isLike == 1) 0 else 1
        GlobalScope.launch(Dispatchers.IO) {
            val result = MyApplication.context.api.addLikeOrNotLike(
                item.memberId,
                1,
                item.isLike
            )
            // Only reported when the click adds a like
            if (item.isLike == 0) {
                onUMEvent("like_button_click")
            }
            if (result.isSuccess) {
                // A failed call leaves both the item and the icon unchanged.
                item.isLike = isLike
                // Posting to the row view moves the icon change from the IO thread onto the UI
                // thread.
                holder.itemView.post {
                    binding.like.setImageResource(if (item.isLike == 1) R.mipmap.ic_heart_checked else R.mipmap.ic_heart_uncheck)
                }
            }
        }
    }

}
