/*
 * Handles the local echo of a typed text message: it stores the item in the shared message
 * reference, appends it to the chat list, clears the input box, then smooth-scrolls to the list
 * size.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.EditorPanelBinding
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

class SendMessageAddedCallback(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatRoomActivity
) : Function1<ZIMMessage, Unit> {
    override fun invoke(sendItem: ZIMMessage) {
        message.element = sendItem
        activity.messageAdapter?.addData(message.element)
        (activity.binding as EditorPanelBinding).searchInput.text?.clear()
        (activity.binding as EditorPanelBinding).recyclerView.smoothScrollToPosition(activity.messageAdapter?.data?.size?:0)
    }
}
