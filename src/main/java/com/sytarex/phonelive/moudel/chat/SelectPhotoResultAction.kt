/*
 * Handles a photo message result. It stores the message in a shared reference, redraws the whole
 * list and schedules a delayed scroll. When state is 1, it also uploads the image's download URL.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SelectPhotoResultAction(
  private val message: Ref.ObjectRef<ZIMMediaMessage>,
  private val activity: WordChatRoomFullActivity
) : Function2<ZIMMediaMessage, Int, Unit> {
  public override fun invoke(it: ZIMMediaMessage, state: Int) {
    // The caller holds the same reference, so it sees this message.
    message.element = it

    activity.messageAdapter?.notifyDataSetChanged()
      activity.lifecycleScope.launch(Dispatchers.Main) {
        activity.selectPhotoResultScroll()
      }
      // The scroll is launched, not awaited, so the upload starts first. Any state other than 1
      // skips the upload.
      if (state == 1) {
        activity.messageViewModel.uploadImageMessage(activity.userId,
          it.fileDownloadUrl,
          true,
          SelectPhotoUploadCallback)
      }
  }
}
