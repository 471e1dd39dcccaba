/*
 * Draws one filter option as a text chip whose background and text colour switch between selected
 * and normal resources by isSelected, which FilterAdapter flips before redrawing the list.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.res.ColorRes
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewFilterChildBinding
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterBean

class FilterChildAdapter : BaseBindingQuickAdapter<SkillFilterBean, ItemRecyclerviewFilterChildBinding>(
    ItemRecyclerviewFilterChildBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SkillFilterBean
    ) {
        runCatching {
            holder.binding.run {
                tvName.text = item.name
                // Both branches set background and colour together because rows are reused, so a
                // recycled row would otherwise keep the previous option's look.
                if (item.isSelected) {
                    tvName.setBackgroundResource(DrawableRes.filterSelectedBg)
                    tvName.setTextColor(context.getColor(ColorRes.filterSelectedText))
                } else {
                    tvName.setBackgroundResource(DrawableRes.filterNormalBg)
                    tvName.setTextColor(context.getColor(ColorRes.filterNormalText))
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
