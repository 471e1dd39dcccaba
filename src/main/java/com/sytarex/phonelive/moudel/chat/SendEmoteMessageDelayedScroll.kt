/*
 * Stores the sent emote message in the shared reference, appends it to the chat list, then
 * suspends 200 ms before scrolling, so it must run inside a coroutine.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 发送表情消息后的延迟滚动逻辑
 *
 * @param message 消息对象引用
 * @param sendItem 发送的媒体消息
 * @param activity 聊天Activity
 */
suspend fun sendEmoteMessageDelayedScroll(
    message: Ref.ObjectRef<ZIMMessage>,
    sendItem: ZIMMediaMessage,
    activity: WordChatActivity
) {
    with(activity) {
        message.element = sendItem
        messageAdapter?.addData(message.element)
        delay(200)
        // The target is the item count, one past the last index: with 5 items after the add, it
        // scrolls to position 5.
        binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
    }
}
