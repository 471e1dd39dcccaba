/*
 * Handles the chat SDK's revoke result: a too-late revoke only shows a toast, while a success
 * swaps the returned message into the adapter list in place of the entry with the same message ID.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMErrorCode

class MessageRevokedCallback(private val activity: WordChatRoomFullActivity) : ZIMMessageRevokedCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageRevoked(message: ZIMMessage?, errorInfo: ZIMError?) {
        if (errorInfo?.code == ZIMErrorCode.MESSAGE_EXCEEDS_REVOKE_TIME) {
            ToastUtils.showShort("消息超过撤回时间")
        }
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            (activity.messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, zimMessage ->
                if (zimMessage.messageID == message?.messageID) {
                    // Replacing rather than removing keeps the entry's position, so the list shows
                    // the SDK's updated copy where the original sat.
                    activity.messageAdapter?.data?.set(index, message!!)
                    activity.messageAdapter?.notifyDataSetChanged()
                }
            }

        }
    }
}
