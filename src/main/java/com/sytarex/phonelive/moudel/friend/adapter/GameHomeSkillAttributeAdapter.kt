/*
 * Shows each SkillItem as a two-text row, putting left into textView2 and right into textView1.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.binding.TwoTextBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.SkillItem

class GameHomeSkillAttributeAdapter :
    BaseBindingQuickAdapter<SkillItem, TwoTextBinding>(TwoTextBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: SkillItem) {
        holder.binding.textView2.text = item.left

        // Commas become two spaces, so "a,b,c" displays as "a  b  c"; text without commas is shown
        // unchanged.
        holder.binding.textView1.text = item.right.replace(",", "  ")
    }
}
