/*
 * Binds each SexTrendLabelBean into a button bar item, showing its name and marking the button
 * selected from its flag.
 */
package com.sytarex.phonelive.moudel.material.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ButtonBarBinding
import com.sytarex.phonelive.moudel.material.bean.SexTrendLabelBean

class SexTrendAdapter : BaseBindingQuickAdapter<SexTrendLabelBean, ButtonBarBinding>(
    ButtonBarBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: SexTrendLabelBean) {
        holder.binding.actionButton.text = item.name
        // Set on every bind, including false, so reused holders stay correct.
        holder.binding.actionButton.isSelected = item.selected
    }
}
