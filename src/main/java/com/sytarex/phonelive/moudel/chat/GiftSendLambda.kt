/*
 * Sends a gift's text message through the chat manager, passing one shared message reference to
 * both the added and the result callbacks so each works on the latest item.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMMessageType
import app.chat.ZimChatManager
import kotlin.jvm.internal.Ref

class GiftSendLambda(
    private val activity: WordChatRoomActivity,
    private val msgContent: String,
    private val extendedData: String
) : Function0<Unit> {
    override fun invoke() {
        sendGiftMessage()
    }

    private fun sendGiftMessage() {
        val message = Ref.ObjectRef<ZIMMessage>()
        message.element = ZIMMessage(ZIMMessageType.TEXT)
        ZimChatManager.sendTextMessage(
            activity.userId,
            msgContent,
            extendedData,
            GiftMessageAddedCallback(message, activity),
            GiftMessageResultCallback(message, activity), true
        )
    }
}
