package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * Removes the row at position once the SDK reports success. Position is fixed when this callback
 * is built.
 */
class MessageDeletedCallback(private val activity: WordChatGroupActivity, private val position: Int) :
    ZIMMessageDeletedCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        error: ZIMError?
    ) {
        // A null error or any other code leaves the list untouched.
        if (error?.code == ZIMErrorCode.SUCCESS) {
            activity.messageAdapter?.data?.removeAt(position)
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
