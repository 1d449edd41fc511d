/*
 * Binds each invite reward record to a row with the invitee's nickname, registration time and a
 * reward text built from money and VIP days. It also implements LoadMoreModule, so the list can
 * page in more records.
 */
package com.dev.maskdating.home.adapters

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.api.Api
import com.dev.maskdating.utils.getToDateTime

class InviteRecordAdapter : BaseQuickAdapter<Api.RewardItem, BaseViewHolder>(
        R.layout.item_invite_record, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Api.RewardItem) {
        holder.setText(R.id.nick_name, item.nickName)
        holder.setText(R.id.register_date, getToDateTime(item.registrationTime))
        // Each part appears only when its value is positive, and a comma joins them when both do.
        // For example, awardMoney 250 and vipDays 7 give "2.5元,7天会员", and both zero give empty
        // text.
        var rewardStr = ""
        if (item.awardMoney > 0) {
            // This is a plain float string, so 1000 shows as "10.0元".
            rewardStr = "${item.awardMoney / 100f}元"
        }
        if (item.vipDays > 0) {
            if (!TextUtils.isEmpty(rewardStr)) {
                rewardStr += ","
            }
            rewardStr += "${item.vipDays}天会员"
        }
        holder.setText(R.id.reward, rewardStr)
    }
}
