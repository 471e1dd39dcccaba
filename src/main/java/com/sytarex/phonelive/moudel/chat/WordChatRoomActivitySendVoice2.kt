package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref

/**
 * 发送语音回调
 *
 * @property message Ref.ObjectRef 语音消息的引用
 * @property activity WordChatRoomActivity 所属活动
 */
class WordChatRoomActivitySendVoice2(
    private val message: Ref.ObjectRef<ZIMMediaMessage>,
    private val activity: WordChatRoomActivity
) : Function2<ZIMMediaMessage, Int, Unit> {
    /**
     * 更新语音消息并刷新列表
     *
     * @param resultItem ZIMMediaMessage 语音消息
     * @param i Int 状态，为 1 时上传语音消息
     */
    override fun invoke(resultItem: ZIMMediaMessage, i: Int) {
        // The shared reference is updated first, so later readers of it get the result message
        // even when no upload follows.
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        // Only status 1 starts the upload; any other value just refreshes the list.
        if (i == 1) {
            activity.messageViewModel.uploadVoiceMessage(
                activity.userId, resultItem.fileDownloadUrl, true, { }
            )
        }
    }
}
