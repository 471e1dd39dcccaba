/*
 * Runs when a gift's accompanying text message is first created. It records the message in the
 * reference shared with SendMessageGiftResultCallback, appends it, clears the typed text and
 * smooth-scrolls to the end.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

internal class SendMessageGiftAddedCallback(
    private val messageRef: Ref.ObjectRef<ZIMMessage?>,
    private val activity: WordChatGroupActivity
) : (ZIMMessage) -> Unit {
    override fun invoke(it: ZIMMessage) {
        messageRef.element = it
        activity.messageAdapter?.addData(messageRef.element as ZIMMessage)
        activity.binding.etMessage.text?.clear()
        activity.binding.recyclerView.smoothScrollToPosition(
            activity.messageAdapter?.data?.size ?: 0
        )
    }
}
