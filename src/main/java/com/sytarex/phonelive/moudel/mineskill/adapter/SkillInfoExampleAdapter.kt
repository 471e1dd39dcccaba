/*
 * Binds each example string to a row and titles it with a counter that starts at one.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewSkillinfoExampleBinding

class SkillInfoExampleAdapter :
    BaseBindingQuickAdapter<String, ItemRecyclerviewSkillinfoExampleBinding>(ItemRecyclerviewSkillinfoExampleBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: String) {
        // Position 0 gives the suffix 1 and position 1 gives 2.
        holder.binding.titleText.text = "示例" + (holder.position + 1)
        holder.binding.contentText.text = item
    }

}
