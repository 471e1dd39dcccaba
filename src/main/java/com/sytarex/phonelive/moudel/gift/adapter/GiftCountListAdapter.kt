/*
 * Binds one gift count option per row onto a two-button layout, with the count number on the first
 * button and its description on the second.
 */
package com.sytarex.phonelive.moudel.gift.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.TwoButtonBinding
import com.sytarex.phonelive.moudel.gift.bean.GiftCount

class GiftCountListAdapter :
    BaseBindingQuickAdapter<GiftCount, TwoButtonBinding>(TwoButtonBinding::inflate) {


    override fun convert(holder: BindingQuickHolder, item: GiftCount) {
        holder.binding.firstButton.text = item.count.toString()
        holder.binding.secondButton.text = item.desc
        // Both buttons take the item's isSelect, so the pair is highlighted or cleared together.
        holder.binding.firstButton.isSelected = item.isSelect
        holder.binding.secondButton.isSelected = item.isSelect
    }
}
