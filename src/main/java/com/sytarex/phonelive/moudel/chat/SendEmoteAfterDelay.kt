/*
 * Suspending handler for an emote's local echo that must run in a coroutine: it stores and appends
 * the item, waits 200 ms, then jumps the list to its end.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.EditorPanelBinding
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun sendEmoteAfterDelay(activity:WordChatRoomActivity,message: Ref.ObjectRef<ZIMMessage>,sendItem:ZIMMediaMessage){
    message.element = sendItem
    activity.messageAdapter?.addData(message.element)
    delay(200)
    (activity.binding as EditorPanelBinding).recyclerView.scrollToPosition(activity.messageAdapter?.data?.size?:0)
}
