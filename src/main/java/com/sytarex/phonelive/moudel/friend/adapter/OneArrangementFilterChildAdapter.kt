/*
 * Draws a single filter option as a label whose background and text colour follow its isSelected
 * flag. It only reads the flag. The parent adapter's click handler changes the flag and calls
 * notifyDataSetChanged, which runs convert again here.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.Infos
import app.binding.ItemRecyclerviewFilterChildOnearrangementBinding
import app.res.ColorRes
import app.res.DrawableRes

class OneArrangementFilterChildAdapter :
    BaseBindingQuickAdapter<Infos, ItemRecyclerviewFilterChildOnearrangementBinding>(
        ItemRecyclerviewFilterChildOnearrangementBinding::inflate
    ) {
    override fun convert(
        holder: BindingQuickHolder,
        item: Infos
    ) {
        try {
            holder.binding.tvName.text = item.name
            // Both branches set the background and the colour, so a recycled view never keeps the
            // previous item's look.
            if (item.isSelected) {
                holder.binding.tvName.setBackgroundResource(DrawableRes.filterSelected)
                holder.binding.tvName.setTextColor(context.getColor(ColorRes.filterSelectedText))
            } else {
                holder.binding.tvName.setBackgroundResource(
                    DrawableRes.filterNormal
                )
                holder.binding.tvName.setTextColor(context.getColor(ColorRes.filterNormalText))
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
