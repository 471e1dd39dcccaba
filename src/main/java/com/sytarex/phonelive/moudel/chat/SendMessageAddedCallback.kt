/*
 * Runs when a sent text message is first created. It records the message in the shared reference,
 * appends it to the chat list, clears the input box and smooth-scrolls to the end.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

internal class SendMessageAddedCallback(
    private val messageRef: Ref.ObjectRef<ZIMMessage?>,
    private val activity: WordChatGroupActivity
) : (ZIMMessage) -> Unit {
    override fun invoke(it: ZIMMessage) {
        messageRef.element = it
        // The cast cannot fail here because the reference was assigned a non-null message on the
        // line above.
        activity.messageAdapter?.addData(messageRef.element as ZIMMessage)
        activity.binding.etMessage.text?.clear()
        activity.binding.recyclerView.smoothScrollToPosition(
            activity.messageAdapter?.data?.size ?: 0
        )
    }
}
