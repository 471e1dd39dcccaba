/*
 * Lists coin recharge options with one selectable row. selectIndex holds the chosen adapter
 * position, or -1 for none, and convert marks the container and both buttons selected only on that
 * row.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ActionButtonsBinding
import com.sytarex.phonelive.moudel.mine.bean.CoinRecharge

class RechargeListAdapter :
    BaseBindingQuickAdapter<CoinRecharge, ActionButtonsBinding>(ActionButtonsBinding::inflateAttach) {
    var selectIndex: Int = -1
    override fun convert(holder: BindingQuickHolder, item: CoinRecharge) {
        holder.binding.confirmButton.text = "￥ ${item.rmb}"
        holder.binding.cancelButton.text = item.coin
        holder.binding.appActionButtons.isSelected = selectIndex == holder.layoutPosition
        holder.binding.confirmButton.isSelected = selectIndex == holder.layoutPosition
        holder.binding.cancelButton.isSelected = selectIndex == holder.layoutPosition
    }

    /**
     * Rebinds just the old and new rows. Moving from 2 to 5 notifies 2 then 5; the first pick from
     * -1 notifies only the new row.
     */
    fun setSelectPosition(position: Int) {
        val prevItemIndex = selectIndex
        selectIndex = position
        if (prevItemIndex != -1) {
            notifyItemChanged(prevItemIndex)
        }
        notifyItemChanged(selectIndex)
    }
}
