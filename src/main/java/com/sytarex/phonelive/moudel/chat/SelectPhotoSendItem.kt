/*
 * Handles an outgoing photo message: it stores the message in the shared reference, appends it to
 * the chat adapter, then scrolls to the message count on the main thread after a delay.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SelectPhotoSendItem(
    private val message: kotlin.jvm.internal.Ref.ObjectRef<im.zego.zim.entity.ZIMMediaMessage>,
    private val activity: WordChatActivity
) : (ZIMMediaMessage) -> Unit {
    override fun invoke(sendItem: ZIMMediaMessage) {
        message.element = sendItem
        activity.messageAdapter?.addData(message.element)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            scrollAfterPhotoSend(activity)
        }
    }
}
