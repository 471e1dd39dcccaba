/*
 * Handles the result of a photo upload. It replaces the message in the shared holder, redraws the
 * list and schedules a scroll to the end. When the code is 1, it passes the file's download URL to
 * messageViewModel.uploadImageMessage.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope

import im.zego.zim.entity.ZIMMediaMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SelectPhotoUploadLambda(
    private val message: Ref.ObjectRef<ZIMMediaMessage?>,
    private val activity: WordChatRoomActivity
) :
    Lambda<Unit>(2), (ZIMMediaMessage, Int) -> Unit {
    override fun invoke(resultItem: ZIMMediaMessage, code: Int) {
        message.element = resultItem
        // The whole list is redrawn because no row position is known here for the updated message.
        activity.messageAdapter?.notifyDataSetChanged()
        // 滑动到最底
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ScrollChatAfterPhotoUpload(activity)
        }

        // Only code 1 triggers uploadImageMessage; any other code stops after the refresh and
        // scroll.
        if (code == 1) {
            activity.messageViewModel.uploadImageMessage(
                activity.userId,
                resultItem.fileDownloadUrl,
                true,
                SelectPhotoUploadCompleteLambda
            )

        }
    }
}
