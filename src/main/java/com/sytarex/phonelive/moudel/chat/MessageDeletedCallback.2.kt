package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * position is fixed when the delete is requested and indexes the adapter data once the delete
 * succeeds.
 */
class MessageDeletedCallback(private val activity: WordChatRoomFullActivity, private val position: Int) : ZIMMessageDeletedCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        errorInfo: ZIMError?,
    ) {
        // Any error, or a null errorInfo, leaves the list and UI untouched.
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            activity.messageAdapter?.data?.removeAt(position)
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
