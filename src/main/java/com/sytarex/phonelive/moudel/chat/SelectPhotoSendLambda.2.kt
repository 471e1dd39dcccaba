/*
 * Handles a photo message that is being sent. It stores the message in a shared holder, appends it
 * to the chat adapter and then scrolls the list from a main-thread coroutine.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope

import im.zego.zim.entity.ZIMMediaMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SelectPhotoSendLambda(
    private val message: Ref.ObjectRef<ZIMMediaMessage?>,
    private val activity: WordChatRoomActivity
) : Lambda<Unit>(1), (ZIMMediaMessage) -> Unit {
    override fun invoke(sendItem: ZIMMediaMessage) {
        // Writing to the Ref passed in at construction lets every other holder of that Ref see
        // this message.
        message.element = sendItem
        activity.messageAdapter?.addData(message.element)
        // 滑动到最底
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ScrollChatAfterPhotoSent(activity)
        }
    }
}
