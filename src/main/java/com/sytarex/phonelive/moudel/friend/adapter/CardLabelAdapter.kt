/*
 * Renders each SelectLabelBean as a label row whose text is the bean's name and whose view
 * selected state mirrors its selected flag, so any state-dependent styling on the label follows
 * the choice.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemCardLabelBinding
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean

class CardLabelAdapter :
    BaseBindingQuickAdapter<SelectLabelBean, ItemCardLabelBinding>(ItemCardLabelBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SelectLabelBean
    ) {
        holder.binding.apply {
            tvLabel.text = item.name
            tvLabel.isSelected = item.selected
        }
    }
}
