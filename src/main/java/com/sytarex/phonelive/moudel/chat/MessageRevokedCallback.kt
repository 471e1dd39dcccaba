/*
 * Handles the chat SDK's reply to a revoke request. A revoke past the allowed time shows a toast.
 * On SUCCESS, the list entry with the same messageID is replaced by the returned message and the
 * list is redrawn. Other error codes are ignored.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMErrorCode

class MessageRevokedCallback(private val activity: WordChatGroupActivity) : ZIMMessageRevokedCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageRevoked(message: ZIMMessage?, error: ZIMError?) {
        if (error?.code == ZIMErrorCode.MESSAGE_EXCEEDS_REVOKE_TIME) {
            ToastUtils.showShort("消息超过撤回时间")
        }
        if (error?.code==ZIMErrorCode.SUCCESS){
            // Replace the matching message in the list with the revoked one
            (activity.messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, zimMessage ->
                if (message != null && zimMessage.messageID == message.messageID) {
                    // Replacing in place keeps the row at its position, and because set does not
                    // change the list's size, it may run while the list is being iterated.
                    activity.messageAdapter?.data?.set(index,message)
                    activity.messageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
