/*
 * Binds each interest row: the name goes into tvName, and the item's selection flag becomes that
 * view's selected state.
 */
package com.sytarex.phonelive.moudel.register.adapter

import app.binding.ItemRecyclerviewInterestBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.register.bean.SelectorInterestBean

class SelectInterestAdapter :
    BaseBindingQuickAdapter<SelectorInterestBean, ItemRecyclerviewInterestBinding>(ItemRecyclerviewInterestBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SelectorInterestBean
    ) {
        holder.binding.tvName.text = item.name
        // Set on every bind, because a recycled holder would otherwise keep another row's selected
        // state.
        holder.binding.tvName.isSelected = item.isSelected
    }
}
