/*
 * Binds each SelectLabelBean into a label view, copying its name as text and its selected flag
 * onto the view.
 */
package com.sytarex.phonelive.moudel.material.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemLabel2Binding
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean

class SelectLabelAdapter : BaseBindingQuickAdapter<SelectLabelBean, ItemLabel2Binding>(
    ItemLabel2Binding::inflate
) {

    override fun convert(holder: BindingQuickHolder, item: SelectLabelBean) {
        holder.binding.labelView.text = item.name
        // Written on every bind so a reused holder drops the last item's selection.
        holder.binding.labelView.isSelected = item.selected
    }
}
