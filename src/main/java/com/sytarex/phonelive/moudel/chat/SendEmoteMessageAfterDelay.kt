/*
 * Stores a new emote message in the shared reference and appends it to the group chat list. After
 * a 200 ms pause, it scrolls the list to the end.
 */
package com.sytarex.phonelive.moudel.chat

import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun sendEmoteMessageAfterDelay(activity: WordChatGroupActivity, messageRef: Ref.ObjectRef<ZIMMessage?>, it: ZIMMediaMessage) {
    messageRef.element = it
    activity.messageAdapter?.addData(messageRef.element as ZIMMessage)
    // The scroll waits for the pause. The target is the data size, so with 3 messages it scrolls
    // to position 3.
    delay(200)
    activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
}
