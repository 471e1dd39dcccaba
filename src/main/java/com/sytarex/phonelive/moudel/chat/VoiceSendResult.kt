/*
 * Receives a voice message send result: stores the returned message in the shared reference,
 * refreshes the adapter, and when the int argument is 1 uploads its download URL.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref

class VoiceSendResult(
    private val message: Ref.ObjectRef<ZIMMediaMessage>,
    private val activity: WordChatRoomFullActivity,
) :
    (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, i: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        if (i == 1) {
            activity.messageViewModel.uploadVoiceMessage(activity.userId, resultItem.fileDownloadUrl, true, UpdateMessageIgnore)
        }
    }
}
