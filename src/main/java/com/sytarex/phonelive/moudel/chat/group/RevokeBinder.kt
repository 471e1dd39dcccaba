/*
 * Builds the notice shown in place of a revoked group message. It casts the row's original message
 * to a revoke message and picks one of three fixed texts, based on whether the current user sent
 * it and whether an operator ID is set.
 */
package com.sytarex.phonelive.moudel.chat.group

import app.binding.TwoTextBinding2 as ItemRevokeMessageBinding
import app.chat.UserManager
import com.sytarex.phonelive.base.BaseBindingItemBinder
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import im.zego.zim.entity.ZIMRevokeMessage

class RevokeBinder : BaseBindingItemBinder<GroupMessage, ItemRevokeMessageBinding>(ItemRevokeMessageBinding::inflate) {
    override fun convert(holder: BaseItemBinderViewHolder, beans: GroupMessage) {
        try {
            val message = beans.originalMessage as ZIMRevokeMessage
            if (message.senderUserID == UserManager.getUid()) {
                // Only the user's own messages are split further: an empty operator ID gives the
                // first text, and any operator ID gives the second.
                if (message.operatedUserID.isEmpty()) {
                    holder.binding.secondaryText.text = "消息违规已撤回"
                } else {
                    holder.binding.secondaryText.text = "你撤回了一条消息"
                }
            } else {
                holder.binding.secondaryText.text = "对方撤回了一条消息"
            }
        } catch (e: Throwable) {
            // A failed cast or lookup is only logged, so the text view keeps its earlier value.
            e.printStackTrace()
        }
    }
}
