/*
 * Shows each SkillAttributeBean as a filter chip, using the same chip binding, drawables and
 * colors as DataPriceAdapter. Rows come from SkillAttributeInflater, and binding errors are caught
 * and printed.
 */
package app.adapter

import app.binding.ItemRecyclerviewFilterChildBinding
import app.res.ColorRes
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.dialog.bean.SkillAttributeBean

class SkillAttributeAdapter :
    BaseBindingQuickAdapter<SkillAttributeBean, ItemRecyclerviewFilterChildBinding>(
        SkillAttributeInflater
    ) {
    override fun convert(
        holder: BindingQuickHolder,
        item: SkillAttributeBean
    ) {
        kotlin.runCatching {
            holder.binding.tvFilter.text = item.name
            // Only status 1 counts as selected; any other value, e.g. 0 or 2, gets the normal
            // background and text color.
            if (item.status == 1) {
                holder.binding.tvFilter.setBackgroundResource(DrawableRes.bg_filter_selected)
                holder.binding.tvFilter.setTextColor(context.getColor(ColorRes.text_filter_selected))
            } else {
                holder.binding.tvFilter.setBackgroundResource(DrawableRes.bg_filter_normal)
                holder.binding.tvFilter.setTextColor(context.getColor(ColorRes.text_filter_normal))
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
