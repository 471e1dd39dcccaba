/*
 * Lists QuanBean items as one line of text built from threshold and discount, with both values
 * highlighted inside it.
 */
package app.adapter

import app.binding.ContentTextBinding as ItemRecyclerviewMainquanBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.main.bean.QuanBean
import com.sytarex.phonelive.utils.setHighlightMultipleTexts

class MainQuanAdapter : BaseBindingQuickAdapter<QuanBean, ItemRecyclerviewMainquanBinding>(
    MainQuanInflater
) {
    override fun convert(
        holder: BindingQuickHolder,
        item: QuanBean
    ) {
        // For threshold 100 and discount 10 the text reads "满100减10", and those two values are
        // passed as the parts to highlight.
        holder.binding.tvContent.setHighlightMultipleTexts(
            "满${item.threshold}减${item.discount}",
            listOf(item.threshold, item.discount)
        )
    }

}
