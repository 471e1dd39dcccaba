/*
 * Sends a group text message with extended data and keeps the chat list in step with it. The send
 * callback appends the message and clears the input. The result callback swaps in the returned
 * message and redraws. Unlike the video and text handlers, it never uploads on serverError.
 */
package com.sytarex.phonelive.moudel.chat

import app.chat.ZimChatManager
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMMessageType
import kotlin.jvm.internal.Ref

class SendMessageGiftAction(
    private val activity: WordChatRoomFullActivity,
    private val msgContent: String,
    private val extendedData: String
) : () -> Unit {
    override fun invoke() {
        // Starts as an empty TEXT message and then holds whatever each callback last received.
        val message = Ref.ObjectRef<ZIMMessage>().apply { element = ZIMMessage(ZIMMessageType.TEXT) }
        ZimChatManager.sendTextMessage(
            activity.userId, msgContent, extendedData, sendFun = { sendItem ->
                message.element = sendItem
                activity.messageAdapter?.addData(message.element)
                activity.binding.etInput.text?.clear()
                activity.binding.recyclerView.smoothScrollToPosition(activity.messageAdapter?.data?.size ?: 0)
            }, resultFun = { resultItem, i ->
                message.element = resultItem
                activity.messageAdapter?.notifyDataSetChanged()

            }, isGroup = true
        )
    }
}
