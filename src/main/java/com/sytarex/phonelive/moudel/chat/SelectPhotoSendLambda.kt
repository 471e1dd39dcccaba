/*
 * Appends a sent photo message to the chat list, then after 200 ms on the main thread scrolls to
 * the position equal to the item count.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectPhotoSendLambda(private val message: Ref.ObjectRef<ZIMMediaMessage?>, private val activity: WordChatGroupActivity) :
    Lambda<Unit>(1), (ZIMMediaMessage) -> Unit {
    override fun invoke(sendItem: ZIMMediaMessage) {
        message.element = sendItem
        // The element was just set from the non-null parameter, so this !! cannot throw.
        activity.messageAdapter?.addData(message.element!!)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
        }
    }

}
