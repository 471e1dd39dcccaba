/*
 * Shows a list of CancelReason items, each row a ContentTextBinding created by
 * CancelReasonInflater.
 */
package app.adapter

import app.binding.ContentTextBinding as ItemRecyclerviewDialogBottomBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.chat.bean.CancelReason

class CancelReasonAdapter :
    BaseBindingQuickAdapter<CancelReason, ItemRecyclerviewDialogBottomBinding>(
        CancelReasonInflater
    ) {
    override fun convert(
        holder: BindingQuickHolder,
        item: CancelReason
    ) {
        // Only the reason's content text is written here; nothing else in the row changes per
        // item.
        holder.binding.tvContent.text = item.content
    }


}
