/*
 * Handles an emote message's send result. It stores the returned message in the shared reference,
 * scrolls to the list end and redraws every row.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

internal fun sendEmoteMessageResult(activity: WordChatGroupActivity, messageRef: Ref.ObjectRef<ZIMMessage?>, it: ZIMMediaMessage) {
    messageRef.element = it
    activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
    activity.messageAdapter?.notifyDataSetChanged()
}
