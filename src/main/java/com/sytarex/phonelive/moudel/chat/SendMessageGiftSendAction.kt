/*
 * Sends the text that accompanies a gift to the chat partner through ZimChatManager. One
 * reference, seeded with an empty TEXT message, is shared by two callbacks. The added callback
 * appends the message to the list, and the result callback later swaps in the final message and
 * redraws the list.
 */
package com.sytarex.phonelive.moudel.chat

import app.chat.ZimChatManager
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMMessageType
import kotlin.jvm.internal.Ref

internal class SendMessageGiftSendAction(
    private val activity: WordChatGroupActivity,
    private val msgContent: String,
    private val extendedData: String?
) : () -> Unit {
    override fun invoke() {
        // A fresh reference is made for each send, so separate sends never share one message slot.
        val messageRef = Ref.ObjectRef<ZIMMessage?>()
        messageRef.element = ZIMMessage(ZIMMessageType.TEXT)
        ZimChatManager.sendTextMessage(
            activity.userId,
            msgContent,
            extendedData,
            SendMessageGiftAddedCallback(messageRef, activity),
            SendMessageGiftResultCallback(messageRef, activity)
        )
    }
}
