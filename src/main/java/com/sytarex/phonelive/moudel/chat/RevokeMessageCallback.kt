/*
 * Reacts to a ZIM message-revoke result for WordChatActivity. A revoke-time error shows a short
 * toast, and success replaces the matching message in the activity's adapter and refreshes the
 * list.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMErrorCode

class RevokeMessageCallback(private val activity: WordChatActivity) : ZIMMessageRevokedCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageRevoked(revokedMessage: ZIMMessage?, errorInfo: ZIMError?) {

        if (errorInfo?.code == ZIMErrorCode.MESSAGE_EXCEEDS_REVOKE_TIME) {
            ToastUtils.showShort("消息超过撤回时间")
        }

        // Entries are matched by messageID, and the matching entry is swapped for the revoked
        // message object; a null revokedMessage changes nothing.
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            (activity.messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, message ->
                if (revokedMessage != null) {
                    if (message.messageID == revokedMessage?.messageID) {
                        activity.messageAdapter?.data?.set(index, revokedMessage)
                        activity.messageAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
