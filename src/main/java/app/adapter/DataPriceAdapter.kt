/*
 * Renders each DataPrice as a filter chip that shows price followed by unit, styled by lock state
 * first and selection second. Rows come from DataPriceInflater, and binding runs inside
 * runCatching, so a failure is printed and the row keeps whatever was set before it.
 */
package app.adapter

import app.binding.ItemRecyclerviewFilterChildBinding
import app.res.ColorRes
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.mineskill.bean.DataPrice

class DataPriceAdapter :
    BaseBindingQuickAdapter<DataPrice, ItemRecyclerviewFilterChildBinding>(DataPriceInflater) {
    override fun convert(
        holder: BindingQuickHolder,
        item: DataPrice
    ) {
        kotlin.runCatching {
            // Price and unit are joined with no separator, e.g. price "20" and unit "/h" give
            // "20/h".
            holder.binding.tvFilter.text = "${item.price}${item.unit}"
                // Locked prices get their own background regardless of selection
                if (item.is_unlock==0){
                    holder.binding.tvFilter.setBackgroundResource(DrawableRes.bg_filter_locked)
                    // A locked chip reuses the normal text color, so only its background sets it
                    // apart from an unselected chip.
                    holder.binding.tvFilter.setTextColor(context.getColor(ColorRes.text_filter_normal))
                }else{
                    // isSelected is read only when is_unlock is something other than 0; each
                    // branch pairs a background with its matching text color.
                    if (item.isSelected) {
                        holder.binding.tvFilter.setBackgroundResource(DrawableRes.bg_filter_selected)
                        holder.binding.tvFilter.setTextColor(context.getColor(ColorRes.text_filter_selected))
                    } else {
                        holder.binding.tvFilter.setBackgroundResource(DrawableRes.bg_filter_normal)
                        holder.binding.tvFilter.setTextColor(context.getColor(ColorRes.text_filter_normal))
                    }
                }

        }.onFailure {
            it.printStackTrace()
        }
    }
}
