/*
 * Fills the row that offers to expand hidden replies, writing the reply count into its label; a
 * count of 3 gives "展开3条回复".
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemDynamicCommentMoreBinding
import com.sytarex.phonelive.moudel.dynamic.bean.CommentMoreBean

class CommentMoreBinder : BaseBindingItemBinder<CommentMoreBean, ItemDynamicCommentMoreBinding>(ItemDynamicCommentMoreBinding::inflate) {
    override fun convert(
        holder: BaseItemBinderViewHolder,
        data: CommentMoreBean
    ) {
        holder.binding.tvMore.text = "展开" + data.count + "条回复"
    }
}
