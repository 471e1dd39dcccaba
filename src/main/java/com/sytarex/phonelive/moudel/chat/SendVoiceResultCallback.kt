/*
 * Handles a voice message's send result. It stores the returned media message and redraws the
 * list. On status 1 it uploads the file's download URL through messageViewModel; any other status
 * only refreshes the list.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref

internal class SendVoiceResultCallback(
    private val messageRef: Ref.ObjectRef<ZIMMediaMessage?>,
    private val activity: WordChatGroupActivity
) : (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(it: ZIMMediaMessage, i: Int) {
        messageRef.element = it
        activity.messageAdapter?.notifyDataSetChanged()
        if (i == 1) {
            // The URL is read from the message passed to this callback, not from the reference.
            activity.messageViewModel.uploadVoiceMessage(
                activity.userId,
                it.fileDownloadUrl
            ) { SendVoiceUpdateCallback(it) }
        }
    }
}
