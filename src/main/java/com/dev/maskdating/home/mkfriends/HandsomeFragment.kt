/*
 * Reuses GoddessFragment's whole page (paging, events, empty views) and changes only the card,
 * with men's cards that show a self-introduction line.
 */
package com.dev.maskdating.home.mkfriends

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.data.remote.howFarFromMeText
import com.dev.maskdating.data.remote.occupationName
import com.dev.maskdating.databinding.ItemFriendManBinding
import com.dev.maskdating.utils.CommonUtils

/**
 * The friend list page for female viewers: GoddessFragment's page with men's cards.
 */
class HandsomeFragment : GoddessFragment() {

    companion object {
        /**
         * Needed because the inherited newInstance would build a GoddessFragment. It uses the same
         * argument keys that the base onCreateView reads.
         */
        fun newInstance(position: Int, listType: ListType = ListType.MakeFriend): HandsomeFragment =
            HandsomeFragment().apply {
                arguments = bundleOf("position" to position, "listType" to listType)
            }
    }

    /**
     * Called from the base onCreateView, so the men's cards get the same load-more and click
     * wiring.
     */
    override fun createAdapter(): BaseQuickAdapter<RemoteFriend, BaseViewHolder> = HandsomeAdapter()

    /**
     * Unlike GoddessAdapter it keeps no fragment reference and has no WeChat row. Likes go through
     * HandsomeLikeClickListener.
     */
    class HandsomeAdapter :
        BaseQuickAdapter<RemoteFriend, BaseViewHolder>(R.layout.item_friend_man), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RemoteFriend) {
            val binding = ItemFriendManBinding.bind(holder.itemView)
            CommonUtils.displayImg2(item.pictureUrl, binding.icon)
            binding.name.text = item.nickName
            // Year members get the svip icon, other members the vip icon.
            if (item.vipFlag == 1) {
                binding.svipIv.visibility = View.VISIBLE
                binding.svipIv.setImageResource(if (item.isYearVip) R.mipmap.ic_svip else R.mipmap.ic_vip)
            } else {
                binding.svipIv.visibility = View.GONE
            }
            binding.goddess.visibility = if (item.godCertification == 1) View.VISIBLE else View.GONE
            binding.realMan.visibility = if (item.realAuthStatus == 2) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(item.occupationName) && item.jobAuthStatus == 2) {
                binding.occupation.visibility = View.VISIBLE
                binding.occupation.text = item.occupationName
            } else {
                binding.occupation.visibility = View.GONE
            }
            binding.desc.text = "${item.age}岁 · ${item.cityName} · ${item.howFarFromMeText}"
            binding.intro.text =
                if (TextUtils.isEmpty(item.selfIntroduction)) "这个人很懒，什么都没有写" else item.selfIntroduction
            binding.imgCount.text = item.photoCount.toString()
            binding.albumLl.visibility = if (item.photoCount > 0) View.VISIBLE else View.GONE
            binding.like.setImageResource(if (item.isLike == 1) R.mipmap.ic_heart_checked else R.mipmap.ic_heart_uncheck)
            binding.like.setOnClickListener(HandsomeLikeClickListener(item, holder, binding))
            binding.chat.setOnClickListener(ChatClickListener(this, item))
        }
    }
}
