/*
 * Handles the send result of a gift message by putting the returned item into the shared reference
 * and redrawing the whole list; the code argument is ignored.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref

class GiftMessageResultCallback(
    private val message: Ref.ObjectRef<ZIMMessage>,
    private val activity: WordChatRoomActivity
) : Function2<ZIMMessage, Int, Unit> {
    override fun invoke(resultItem: ZIMMessage, code: Int) {
        message.element = resultItem
        activity.messageAdapter?.notifyDataSetChanged()
    }
}
