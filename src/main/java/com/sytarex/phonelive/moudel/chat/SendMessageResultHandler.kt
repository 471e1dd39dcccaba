/*
 * Handles a text send's outcome: the shared reference takes the returned message and every row is
 * redrawn; a result of 1 also passes userId and the text to messageViewModel.uploadTextMessage,
 * whose reply is ignored.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

/**
 * 消息发送结果处理类
 */
class SendMessageResultHandler(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatActivity,
    private val msgContent: String
) : (ZIMMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMessage, result: Int) {
        with(activity) {
            message.element = resultItem
            messageAdapter?.notifyDataSetChanged()
            // Any other result skips the upload.
            if (result == 1) {
                // 上报文本消息
                messageViewModel.uploadTextMessage(userId, msgContent) {

                }
            }
        }
    }
}
