/*
 * Handles a voice send's outcome: the shared reference takes the returned media message and every
 * row is redrawn; a result of 1 also passes userId and the file's download URL to
 * uploadVoiceMessage.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref

/**
 * 语音消息发送结果处理类
 */
class SendVoiceResultHandler(
    private val message: Ref.ObjectRef<ZIMMediaMessage>,
    private val activity: WordChatActivity
) : (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, result: Int) {
        with(activity) {
            message.element = resultItem
            messageAdapter?.notifyDataSetChanged()
            // Other results skip the upload, and the upload's reply is ignored.
            if (result == 1) {
                // 上报语音消息
                messageViewModel.uploadVoiceMessage(userId, resultItem.fileDownloadUrl) {

                }
            }
        }
    }
}
