/*
 * Points the shared reference at the send result, scrolls to the list end and redraws every row;
 * no entry in the adapter's data is added or replaced here.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

/**
 * 发送表情消息后的刷新逻辑
 *
 * @param message 消息对象引用
 * @param resultItem 发送结果消息
 * @param activity 聊天Activity
 */
fun sendEmoteMessageRefresh(
    message: Ref.ObjectRef<ZIMMessage>,
    resultItem: ZIMMediaMessage,
    activity: WordChatActivity
) {
    with(activity) {
        message.element = resultItem
        binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
        messageAdapter?.notifyDataSetChanged()
    }
}
