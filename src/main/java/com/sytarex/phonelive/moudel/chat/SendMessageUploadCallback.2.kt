/*
 * Handles a text send result by swapping the returned message into the shared holder and redrawing
 * the list. When serverError is 1, it also uploads msgContent for activity.userId.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

class SendMessageUploadCallback(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatRoomFullActivity,
    private val msgContent: String
) : (ZIMMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMessage, serverError: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        if (serverError == 1) {
            activity.messageViewModel.uploadTextMessage(
                activity.userId, msgContent, true
            ) {}
        }
    }
}
