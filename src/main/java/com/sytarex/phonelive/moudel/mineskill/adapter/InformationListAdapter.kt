/*
 * Binds each SkillAttributeList as a row whose title lists the names of its chosen entries, or
 * shows the item's own hint when none are chosen.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewInformationMiddleBinding
import com.sytarex.phonelive.moudel.mineskill.bean.SkillAttributeList

class InformationListAdapter :
    BaseBindingQuickAdapter<SkillAttributeList, ItemRecyclerviewInformationMiddleBinding>(ItemRecyclerviewInformationMiddleBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: SkillAttributeList) {
        holder.binding.subtitleText.text = item.name
        if (item.list.isNotEmpty()) {
            // Names are joined with commas and no spaces, so entries "A" and "B" give "A,B".
            val gameName = item.list.joinToString(",") { it.name }
            holder.binding.titleText.text = gameName
        } else {
            holder.binding.titleText.text = ""
            holder.binding.titleText.hint = item.hint
        }
    }

}
