/*
 * Handles the result of revoking a message. A revoke-time error shows a toast. On success, the
 * entry with the same message ID in the activity's adapter list is replaced by the returned
 * message, and the list is redrawn.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMErrorCode

/**
 * 撤回消息回调
 *
 * @property activity WordChatRoomActivity 所属活动
 */
class WordChatRoomActivityChatPopupMenu31(private val activity: WordChatRoomActivity) :
    ZIMMessageRevokedCallback {
    /**
     * 撤回消息回调
     *
     * @param newMessage ZIMMessage? 新的消息
     * @param errorInfo ZIMError? 错误信息
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageRevoked(newMessage: ZIMMessage?, errorInfo: ZIMError?) {
        // These two checks are independent. A null errorInfo or any other error code does nothing.
        if (errorInfo?.code == ZIMErrorCode.MESSAGE_EXCEEDS_REVOKE_TIME) {
            ToastUtils.showShort("消息超过撤回时间")
        }
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            (activity.messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, zimMessage ->
                if (newMessage != null && zimMessage.messageID == newMessage.messageID) {
                    // set keeps the list size, so the loop carries on over the same indices. The
                    // list is redrawn once for each match.
                    activity.messageAdapter?.data?.set(index, newMessage)
                    activity.messageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
