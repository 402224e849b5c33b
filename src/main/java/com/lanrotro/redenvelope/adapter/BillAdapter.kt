/*
 * Fills each item_bill row from a BillBean, and LoadMoreModule lets the owning screen append
 * further pages as the list end is reached.
 */
package com.lanrotro.redenvelope.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.entity.BillBean

/** 账单列表: title, time and the signed amount of each entry. */
class BillAdapter : BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BillBean) {
        // %+.2f always prints a sign and two decimals, so 3.5 shows as +3.50 and -2 as -2.00.
        holder.setText(R.id.tv_bill_title, item.title)
            .setText(R.id.tv_bill_time, item.createDate)
            .setText(R.id.tv_bill_amount, String.format("%+.2f", item.amount))
    }
}
