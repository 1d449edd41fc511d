/*
 * Binds each cash-out record to a list row, showing its submission date, account, amount and a
 * review state label.
 */
package com.dev.maskdating.home.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.api.Api
import com.dev.maskdating.utils.getToDateString
import java.text.DecimalFormat

class CashOutRecordAdapter : BaseQuickAdapter<Api.CashOutRecord, BaseViewHolder>(
        R.layout.item_cash_out_record, null) {
    override fun convert(holder: BaseViewHolder, item: Api.CashOutRecord) {
        holder.setText(R.id.cash_out_date, getToDateString(item.submissionTime))
        holder.setText(R.id.account, item.alipayAccount)
        holder.setText(R.id.money,
                DecimalFormat("########.##").format(item.withdrawMoney / 100f) + "元")
        // Status 0 and 1 get their own labels; any other value shows the rejected label.
        val state = when (item.withdrawStatus) {
            0 -> "审核中"
            1 -> "已通过"
            else -> "被拒绝"
        }
        holder.setText(R.id.state, state)
    }
}
