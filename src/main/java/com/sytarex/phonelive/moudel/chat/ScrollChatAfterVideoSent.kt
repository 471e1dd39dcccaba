/*
 * After a 200 ms suspend, scrolls the activity's chat list to the position equal to the adapter's
 * current item count.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.EditorPanelBinding

import kotlinx.coroutines.delay

internal suspend fun ScrollChatAfterVideoSent(activity: WordChatRoomActivity) {
    delay(200)
    val recyclerView = (activity.binding as EditorPanelBinding).recyclerView
    val data = activity.messageAdapter?.data

    val listSize = data?.size ?: 0
    val headViewCount = 0

    // With headViewCount at 0, four items scroll to position 4, and a null adapter gives 0.
    recyclerView.scrollToPosition(listSize + headViewCount)
}
