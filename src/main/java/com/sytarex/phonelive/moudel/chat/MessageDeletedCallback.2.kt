/*
 * Reacts to the chat SDK's delete result by dropping the captured message from the activity's
 * adapter list, refreshing the whole list and showing a short toast.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * position is fixed when the delete is requested; the message found there then is removed once the
 * delete succeeds.
 */
class MessageDeletedCallback(private val activity: WordChatRoomFullActivity, private val position: Int) : ZIMMessageDeletedCallback {
    /**
     * Read at construction, so this is null if position is out of range or the adapter is missing;
     * a later success then only refreshes and toasts.
     */
    private val message = activity.messageAdapter?.data?.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        errorInfo: ZIMError?,
    ) {
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            message?.let { activity.messageAdapter?.data?.remove(it) }
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
