/*
 * Appends a sent video message to the chat list after storing it in the shared reference. It then
 * scrolls toward the end after 200 ms.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.lifecycle.lifecycleScope
import im.zego.zim.entity.ZIMMediaMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SelectVideoSendAction(
  private val message: Ref.ObjectRef<ZIMMediaMessage>,
  private val activity: WordChatRoomFullActivity
) : Function1<ZIMMediaMessage, Unit> {
  public override fun invoke(it: ZIMMediaMessage) {
    message.element = it

    // The message is added from the reference, so it matches what the caller sees.
    activity.messageAdapter?.addData(message.element)
       // This is launched on the main dispatcher, so invoke returns without waiting for the
       // scroll.
       activity.lifecycleScope.launch(Dispatchers.Main) {
        activity.selectVideoScroll()
      }
  }
}
