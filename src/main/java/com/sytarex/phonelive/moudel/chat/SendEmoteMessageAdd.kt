/*
 * Stores the sent emote in the shared holder and appends it to the list. After a 200 ms pause it
 * scrolls to the end, so it must be called from a coroutine.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun WordChatRoomFullActivity.addEmoteMessage(message: Ref.ObjectRef<ZIMMessage>, sendItem: ZIMMediaMessage) {
    message.element = sendItem
    messageAdapter?.addData(message.element)
    delay(200)
    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
}
