/*
 * Applies an emote send result: the returned item replaces the shared reference's value, then the
 * list jumps to its end and is fully redrawn.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.EditorPanelBinding
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

fun scrollAfterEmoteResult(activity:WordChatRoomActivity,message: Ref.ObjectRef<ZIMMessage>,resultItem: ZIMMediaMessage){
    message.element=resultItem
    (activity.binding as EditorPanelBinding).recyclerView.scrollToPosition(activity.messageAdapter?.data?.size?:0)
    activity.messageAdapter?.notifyDataSetChanged()
}
