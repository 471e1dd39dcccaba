/*
 * Called with the outgoing text message. It stores the message in the shared holder, appends it to
 * the list, clears the input box and smooth-scrolls to the end.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

class SendMessageAddCallback(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatRoomFullActivity
) : (ZIMMessage) -> Unit {
    override fun invoke(sendItem: ZIMMessage) {
        message.element = sendItem
        activity.messageAdapter?.addData(message.element)
        activity.binding.etInput.text?.clear()
        activity.binding.recyclerView.smoothScrollToPosition(activity.messageAdapter?.data?.size ?: 0)

    }
}
