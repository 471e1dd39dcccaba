/*
 * Fills the revoke-notice row with one line of text, chosen by who sent the withdrawn message and
 * whether an operating user is recorded.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import app.binding.TwoTextBinding2
import app.chat.UserManager
import com.sytarex.phonelive.base.BaseBindingItemBinder
import im.zego.zim.entity.ZIMRevokeMessage

class RevokeBinder : BaseBindingItemBinder<ZIMRevokeMessage, TwoTextBinding2>(
    { layoutInflater, viewGroup, attachToParent ->
        TwoTextBinding2.inflate(layoutInflater, viewGroup, attachToParent)
    }
) {

    override fun convert(holder: BaseItemBinderViewHolder, data: ZIMRevokeMessage) {
        try {
            // Messages whose sender matches UserManager.uid2 get one of the two self-revoke texts;
            // all other messages get the other-party text.
            if (data.senderUserID == UserManager.uid2){
                // No operating user means the message was withdrawn for a rule violation
                if (data.operatedUserID.isEmpty()){
                    holder.binding.secondaryText.text = "消息违规已撤回"
                }else{
                    holder.binding.secondaryText.text = "你撤回了一条消息"
                }
            }else{
                holder.binding.secondaryText.text = "对方撤回了一条消息"
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }
}
