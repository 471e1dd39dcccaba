/*
 * Binds each evaluation label to a single text row: the label's content becomes the text, and its
 * selection flag sets the view's selected state.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.SingleTextBinding as ItemRecyclerviewEvaluateBinding
import com.sytarex.phonelive.moudel.chat.bean.EvaluateBean

class EvaluateLabelAdapter : BaseBindingQuickAdapter<EvaluateBean, ItemRecyclerviewEvaluateBinding>(
    ItemRecyclerviewEvaluateBinding::inflate
) {
    override fun convert(
        holder: BindingQuickHolder,
        item: EvaluateBean
    ) {
        // A failure while binding is only printed, and the row keeps whatever was already set.
        kotlin.runCatching {
            holder.binding.textView.text = item.content
            holder.binding.textView.isSelected = item.isSelect
        }.onFailure {
            it.printStackTrace()
        }
    }
}
