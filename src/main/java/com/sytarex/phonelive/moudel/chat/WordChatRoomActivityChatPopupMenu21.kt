package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

/**
 * 删除消息回调
 *
 * @property activity WordChatRoomActivity 所属活动
 * @property position Int 消息位置
 */
class WordChatRoomActivityChatPopupMenu21(
    private val activity: WordChatRoomActivity,
    private val position: Int
) : ZIMMessageDeletedCallback {
    private val target = activity.messageAdapter?.data?.getOrNull(position)

    /**
     * 删除成功时移除对应消息并提示
     *
     * @param id String? 标识
     * @param conversationType ZIMConversationType? 会话类型
     * @param errorInfo ZIMError? 错误信息
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageDeleted(
        id: String?,
        conversationType: ZIMConversationType?,
        errorInfo: ZIMError?
    ) {
        // A null error also fails this check, so the list is touched only on explicit success.
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            // Removal uses the message held at the position when this callback was created, not
            // the returned id.
            target?.let { activity.messageAdapter?.data?.remove(it) }
            activity.messageAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")
        }
    }
}
