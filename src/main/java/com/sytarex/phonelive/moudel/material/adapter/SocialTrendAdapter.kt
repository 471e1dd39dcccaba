/*
 * Binds each SocialTrendLabelBean into a button bar item, showing its name and marking the button
 * selected from its flag.
 */
package com.sytarex.phonelive.moudel.material.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ButtonBarBinding
import com.sytarex.phonelive.moudel.material.bean.SocialTrendLabelBean

class SocialTrendAdapter : BaseBindingQuickAdapter<SocialTrendLabelBean, ButtonBarBinding>(
    ButtonBarBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: SocialTrendLabelBean) {
        holder.binding.actionButton.text = item.name
        // Set on every bind, including false, so reused holders keep no stale selection.
        holder.binding.actionButton.isSelected = item.selected
    }
}
