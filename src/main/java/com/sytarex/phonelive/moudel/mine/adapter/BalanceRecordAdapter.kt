/*
 * Fills one three-text row per wallet coin record: the type name, the formatted creation time, and
 * the amount with ￥ inserted, colored by its sign.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ThreeTextBinding
import com.sytarex.phonelive.moudel.mine.bean.WalletCoinRecord
import com.sytarex.phonelive.utils.insertAfterFirstChar
import com.sytarex.phonelive.utils.toDateString3

class BalanceRecordAdapter : BaseBindingQuickAdapter<WalletCoinRecord, ThreeTextBinding>(ThreeTextBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: WalletCoinRecord) {
        holder.binding.tv1.text = item.type_name
        holder.binding.tv2.text = item.create_time.toDateString3()
        holder.binding.tv3.text = item.amount.insertAfterFirstChar("￥")
        // Only a leading "+" picks c30C08D, and any other amount, including an unsigned or empty
        // one, gets cF0325A. Both branches set a color, so recycled rows never keep the old one.
        if (item.amount.startsWith("+")) {
            holder.binding.tv3.setTextColor(context.getColor(R.color.c30C08D))
        } else {
            holder.binding.tv3.setTextColor(context.getColor(R.color.cF0325A))
        }
    }
}
