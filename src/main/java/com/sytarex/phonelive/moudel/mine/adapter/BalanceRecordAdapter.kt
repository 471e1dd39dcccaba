package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.databinding.ItemBalancerecordBinding
import com.sytarex.phonelive.moudel.mine.bean.WalletCoinRecord
import com.sytarex.phonelive.utils.insertAfterFirstChar
import com.sytarex.phonelive.utils.toDateString3

class BalanceRecordAdapter : BaseBindingQuickAdapter<WalletCoinRecord, ItemBalancerecordBinding>(ItemBalancerecordBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: WalletCoinRecord) {
        holder.binding.phoneView.text = item.type_name
        holder.binding.nameView.text = item.create_time.toDateString3()
        // item.amount itself is not modified; the color check below reads the raw value, not the
        // displayed text.
        holder.binding.emailView.text = item.amount.insertAfterFirstChar("￥")
        // Only a leading "+" selects the first color. Every other amount, including an unsigned or
        // empty one, gets the second.
        if (item.amount.startsWith("+")) {
            holder.binding.emailView.setTextColor(context.getColor(R.color.c30C08D))
        } else {
            holder.binding.emailView.setTextColor(context.getColor(R.color.cF0325A))
        }
    }
}
