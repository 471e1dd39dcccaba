/*
 * Handles a picked video's result: stores it in the ref, redraws the message list, scrolls to its
 * end twice, and may upload it.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectVideoResultLambda(private val message: Ref.ObjectRef<ZIMMediaMessage?>, private val activity: WordChatGroupActivity) :
    Lambda<Unit>(2), (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, i: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            // This parses as size ?: (0 - 0), so it scrolls to the item count, or to 0 when the
            // adapter or its data is null, and the scroll repeats 200 ms later.
            activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size?:0 - 0)
            delay(200)
            activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size?:0 - 0)
        }
        // Only a flag of 1 starts the upload, and its callback is empty.
        if (i == 1) {
            activity.messageViewModel.uploadVideoMessage(activity.userId, resultItem.fileDownloadUrl) {  }
        }
    }
}
