/*
 * Toggles the like state of one friend card. The request runs on an IO coroutine, and only when it
 * succeeds are the item's isLike flipped, the heart image redrawn on the UI thread and an
 * ILikeChangeEvent posted.
 */
package com.dev.maskdating.home.mkfriends

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.ILikeChangeEvent
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.databinding.ItemFriendWomanBinding
import com.dev.maskdating.utils.onUMEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal class LikeClickListener(
    private val adapter: GoddessFragment.GoddessAdapter,
    private val item: RemoteFriend,
    private val holder: BaseViewHolder,
    private val binding: ItemFriendWomanBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Computed before the request, e.g. isLike 1 gives 0 and any other value gives 1.
        val newLike = if (item.isLike == 1) 0 else 1
        GlobalScope.launch(Dispatchers.IO) {
            // Sends the isLike from before the toggle, not newLike.
            val response = getApi(MyApplication.context).addLikeOrNotLike(item.memberId, 1, item.isLike)
            // The event is recorded whether or not the request succeeded.
            if (item.isLike == 0) {
                // 未点赞之前，说明是本次点赞
                onUMEvent("like_button_click")
            }
            if (response.isSuccess) {
                // Set on the IO thread before the post, so the image below reads the new value.
                item.isLike = newLike
                // View changes must run on the UI thread, hence the post from the IO coroutine.
                holder.itemView.post {
                    binding.heartIv.setImageResource(
                        if (item.isLike == 1) R.mipmap.ic_heart_checked
                        else R.mipmap.ic_heart_uncheck
                    )
                }
                // Carries the fragment's listType and pageIndex.
                EventBus.getDefault().post(ILikeChangeEvent(listType = adapter.fragment.listType,
                    pageIndex = adapter.fragment.pageIndex))
            }
        }
    }
}
