package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * 聊天消息删除回调类
 */
class ChatMessageDeleteCallback(
    private val activity: WordChatActivity,
    private val position: Int
) : ZIMMessageDeletedCallback {
    private val message = activity.messageAdapter?.data?.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(messageId: String?, conversationType: ZIMConversationType?, error: ZIMError?) {
        if (error?.code == ZIMErrorCode.SUCCESS) {
            // Removal uses the item found at the position given at construction, not messageId. Any error leaves the
            // list unchanged and shows nothing.
            message?.let { activity.messageAdapter?.data?.remove(it) }
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
