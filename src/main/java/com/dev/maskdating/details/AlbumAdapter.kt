/*
 * Binds each AlbumItem to an item_album cell and loads its picture. A real-person badge shows when
 * realAuthenticationFlag is 1, and a play icon shows when mediaType is 1.
 */
package com.dev.maskdating.details

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.AlbumItem
import com.dev.maskdating.R
import com.dev.maskdating.databinding.ItemAlbumBinding
import com.dev.maskdating.utils.CommonUtils

class AlbumAdapter:BaseQuickAdapter<AlbumItem,BaseViewHolder>(R.layout.item_album) {
    /**
     * Count of further items shown as "+N" on the last cell, and only when it is above zero.
     */
    var otherCount = 0
    override fun convert(holder: BaseViewHolder, item: AlbumItem) {
        val binding = ItemAlbumBinding.bind(holder.itemView)
        CommonUtils.displayImg2(item.pictureUrl, binding.meinvIv)
        binding.realManIv.visibility = if (item.realAuthenticationFlag == 1) View.VISIBLE else View.GONE
        binding.playIv.visibility = if (item.mediaType == 1) View.VISIBLE else View.GONE
        // The last cell shows how many more items there are
        if (holder.adapterPosition == itemCount - 1 && otherCount > 0) {
            binding.plusCountTv.visibility = View.VISIBLE
            binding.plusCountTv.text = "+$otherCount"
            binding.playIv.visibility = View.GONE
        } else {
            binding.plusCountTv.visibility = View.GONE
        }

    }
}
