/*
 * Callback for one message: it is stored in the shared reference, appended to the chat list, the
 * input box is emptied, and the list smooth-scrolls to its end.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

/**
 * 消息添加后的处理类
 */
class SendMessageAddedHandler(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatActivity
) : (ZIMMessage) -> Unit {
    override fun invoke(sendItem: ZIMMessage) {
        with(activity) {
            // 添加消息
            message.element = sendItem
            // The adapter keeps the object held by the reference at this moment, so reassigning
            // the reference later does not change this list entry.
            messageAdapter?.addData(message.element)
            
            // 清空编辑框
            binding.etContent.text?.clear()
            
            // 滚动到最新消息
            binding.recyclerView.smoothScrollToPosition(messageAdapter?.data?.size ?: 0)
        }
    }
}
