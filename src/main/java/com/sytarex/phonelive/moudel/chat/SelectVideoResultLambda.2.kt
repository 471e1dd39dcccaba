/*
 * Handles the send result of a video message: it stores the returned item, redraws the list,
 * queues a scroll to the end, and for code 1 reports the file's download URL to the server through
 * the message view model.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import app.binding.EditorPanelBinding
import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectVideoResultLambda(
    private val message: Ref.ObjectRef<ZIMMediaMessage>,
    private val activity: WordChatRoomActivity
) : Function2<ZIMMediaMessage, Int, Unit> {
    override fun invoke(resultItem: ZIMMediaMessage, code: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        // Launching the scroll as a coroutine on the main dispatcher keeps the view call on the UI
        // thread and runs it after this callback returns.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            (activity.binding as EditorPanelBinding).recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
        }
        // Code 1 means the message went out, so it is reported to the server
        if (code == 1) {
            activity.messageViewModel.uploadVideoMessage(
                activity.userId,
                resultItem.fileDownloadUrl,
                true,
                SelectVideoUploadCallback
            )
        }
    }
}
