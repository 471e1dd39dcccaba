/*
 * Swaps the send result into the shared emote holder, scrolls to the list end, then redraws every
 * row.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

fun WordChatRoomFullActivity.updateEmoteMessage(message: Ref.ObjectRef<ZIMMessage>, resultItem: ZIMMediaMessage) {
    message.element = resultItem
    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
    messageAdapter?.notifyDataSetChanged()
}
