/*
 * Handles a finished photo message: it replaces the message in the shared reference, redraws the
 * whole chat list, then schedules a delayed scroll on the main thread, tied to the activity
 * lifecycle.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SelectPhotoResultItem(
    private val message: kotlin.jvm.internal.Ref.ObjectRef<im.zego.zim.entity.ZIMMediaMessage>,
    private val activity: WordChatActivity
) : (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, i: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
        activity.lifecycleScope.launch(Dispatchers.Main) {
            scrollAfterPhotoResult(activity)
        }
        // The upload uses the message's download URL and runs only when the second argument is
        // exactly 1; its reply is ignored.
        if (i == 1) activity.messageViewModel.uploadImageMessage(
            activity.userId,
            resultItem.fileDownloadUrl,
            onCallback = UpdatePhotoMessageCallback
        )
    }
}
