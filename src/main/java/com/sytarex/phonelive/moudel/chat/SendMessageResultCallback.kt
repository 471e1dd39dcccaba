/*
 * Handles a text message's send result. It stores the returned message and redraws the list. On
 * status 1 it also uploads the content through messageViewModel.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

internal class SendMessageResultCallback(
    private val messageRef: Ref.ObjectRef<ZIMMessage?>,
    private val activity: WordChatGroupActivity,
    private val msgContent: String
) : (ZIMMessage, Int) -> Unit {
    override fun invoke(it: ZIMMessage, i: Int) {
        messageRef.element = it
        activity.messageAdapter?.notifyDataSetChanged()
        if (i == 1) {
            // The upload reply goes to SendMessageUploadCallback, which does nothing with it.
            activity.messageViewModel.uploadTextMessage(activity.userId, msgContent) { SendMessageUploadCallback(it) }
        }
    }
}
