/*
 * Acts on the chat SDK's reply to a delete request. Only on SUCCESS does it drop the message from
 * the group chat adapter, redraw the whole list and show a short toast.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * Removes the message found at position when this callback is built, once the SDK reports
 * success.
 */
class MessageDeletedCallback(private val activity: WordChatGroupActivity, private val position: Int) :
    ZIMMessageDeletedCallback {
    /**
     * Removal is by object rather than index, so items that shift before the reply arrives don't
     * matter; an out-of-range position yields null and nothing is removed.
     */
    private val message = activity.messageAdapter?.data?.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        error: ZIMError?
    ) {
        if (error?.code == ZIMErrorCode.SUCCESS) {
            message?.let { activity.messageAdapter?.data?.remove(it) }
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
