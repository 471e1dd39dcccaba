/*
 * Handles a picked photo's result: stores the returned message in the ref, redraws the message
 * list, scrolls to its end after 200 ms, and may start an upload.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectPhotoResultLambda(private val message: Ref.ObjectRef<ZIMMediaMessage?>, private val activity: WordChatGroupActivity) :
    Lambda<Unit>(2), (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, i: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
        }
        // Only a flag of 1 uploads the image's download URL, and the empty callback ignores the
        // upload's outcome.
        if (i == 1) {
            activity.messageViewModel.uploadImageMessage(activity.userId, resultItem.fileDownloadUrl) {  }
        }
    }

}
