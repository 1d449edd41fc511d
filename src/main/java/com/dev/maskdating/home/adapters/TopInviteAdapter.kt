/*
 * Binds ranked inviters to rows. The first three positions show medal images in place of a number,
 * and later rows show a 1-based rank on a transparent background. Each row also shows the
 * nickname, summed money and avatar.
 */
package com.dev.maskdating.home.adapters

import android.graphics.Color
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.utils.CommonUtils

class TopInviteAdapter : BaseQuickAdapter<InviteTopItem, BaseViewHolder>(R.layout.item_top_invite,
        null) {
    override fun convert(holder: BaseViewHolder, item: InviteTopItem) {
        // The rank comes from the holder's position, not from any field of the item.
        val idx = holder.adapterPosition
        Log.d("Seven", "index -> $idx")
        when (idx) {
            0 -> {
                // The text is cleared because rows are recycled, and a view that last showed a
                // number would otherwise keep it over the medal.
                holder.setText(R.id.order_index, "")
                holder.setBackgroundResource(R.id.order_index, R.mipmap.ic_1)
            }
            1 -> {
                holder.setText(R.id.order_index, "")
                holder.setBackgroundResource(R.id.order_index, R.mipmap.ic_2)
            }
            2 -> {
                holder.setText(R.id.order_index, "")
                holder.setBackgroundResource(R.id.order_index, R.mipmap.ic_3)
            }
            else -> {
                // For example, position 3 shows "4".
                holder.setText(R.id.order_index, "${idx + 1}")
                // This undoes a medal background left on a recycled view.
                holder.setBackgroundColor(R.id.order_index, Color.TRANSPARENT)
            }
        }

        holder.setText(R.id.nick_name, item.nickName)
        // For example, 12345 shows as "123.45元".
        holder.setText(R.id.money, "${item.sumMoney / 100f}元")
        CommonUtils.displayImg2(item.avatarUrl, holder.getView(R.id.user_icon))
    }
}
