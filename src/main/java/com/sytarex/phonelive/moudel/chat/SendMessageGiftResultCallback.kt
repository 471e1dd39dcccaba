/*
 * Handles a gift text message's send result. It replaces the shared reference with the message
 * returned by the send and redraws every row; the status code is not used.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

internal class SendMessageGiftResultCallback(
    private val messageRef: Ref.ObjectRef<ZIMMessage?>,
    private val activity: WordChatGroupActivity
) : (ZIMMessage, Int) -> Unit {
    override fun invoke(it: ZIMMessage, i: Int) {
        messageRef.element = it
        activity.messageAdapter?.notifyDataSetChanged()
    }
}
