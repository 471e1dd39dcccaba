/*
 * Handles the result of sending a selected video. It stores the returned message in the shared
 * holder and redraws the list. On the main thread it scrolls to the bottom twice. When serverError
 * is 1, it also uploads the video's download URL.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectVideoResultCallback(
    private val message: Ref.ObjectRef<ZIMMediaMessage>,
    private val activity: WordChatRoomFullActivity
) : (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, serverError: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()

        // Runs on the main thread because it touches views, and each scroll waits 200 ms after the
        // refresh above.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            activity.binding.recyclerView.scrollToPosition((activity.messageAdapter?.data?.size ?: 0) - 0)
            delay(200)
            activity.binding.recyclerView.scrollToPosition((activity.messageAdapter?.data?.size ?: 0) + 0)

        }
        if (serverError == 1) {

            // Runs only for serverError 1, and the empty lambda drops the upload reply.
            activity.messageViewModel.uploadVideoMessage(
                activity.userId, resultItem.fileDownloadUrl, true
            ) { }
        }
    }
}
