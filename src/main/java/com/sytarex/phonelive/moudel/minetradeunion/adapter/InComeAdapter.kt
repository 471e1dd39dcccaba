/*
 * Renders income records as rows showing order income, gift income, a total prefixed with ￥, and
 * the formatted creation time.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewIncomeBinding
import com.sytarex.phonelive.moudel.minetradeunion.bean.InComeBean
import com.sytarex.phonelive.utils.toDateString2

class InComeAdapter : BaseBindingQuickAdapter<InComeBean, ItemRecyclerviewIncomeBinding>(ItemRecyclerviewIncomeBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: InComeBean) {
        // Any exception thrown while filling the row is printed and swallowed, so fields after the
        // failing one keep whatever text they held before.
        try {
            holder.binding.dateView.text = "接单收入：" + item.order_income
            holder.binding.statusView.text = "礼物收入：" + item.gift_income
            holder.binding.countView.text = "￥" + item.total_income
            holder.binding.nameView.text = item.create_time.toDateString2()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
