/*
 * Handles the send result of a text message: the returned item replaces the shared reference's
 * value and the list is redrawn, and only code 1 goes on to upload the original text through the
 * message view model, with SendMessageUpdateCallback receiving the response.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

class SendMessageResultCallback(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatRoomActivity,
    private val msgContent: String
) : Function2<ZIMMessage, Int, Unit> {
    override fun invoke(resultItem: ZIMMessage, code: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        // Code 1 means the message went out, so it is reported to the server
        if (code == 1) {
            activity.messageViewModel.uploadTextMessage(
                activity.userId,
                msgContent,
                true,
                SendMessageUpdateCallback
            )
        }
    }
}
