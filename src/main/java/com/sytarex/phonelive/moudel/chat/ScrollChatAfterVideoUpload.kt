/*
 * Scrolls the chat list to the adapter's item count twice, each time after its own 200 ms suspend.
 * Because size is read afresh the second time, rows added during the first scroll are reached.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.EditorPanelBinding

import kotlinx.coroutines.delay

internal suspend fun ScrollChatAfterVideoUpload(activity: WordChatRoomActivity) {
    delay(200)
    val recyclerView = (activity.binding as EditorPanelBinding).recyclerView
    val data = activity.messageAdapter?.data

    val listSize = data?.size ?: 0
    val headViewCount = 0

    // Subtracting a zero head count leaves the target equal to the item count, for example 6 for
    // six items.
    recyclerView.scrollToPosition(listSize - headViewCount)

    delay(200)
    // Binding and adapter are read again after the second delay
    val recyclerView1 = (activity.binding as EditorPanelBinding).recyclerView
    val data1 = activity.messageAdapter?.data
    val listSize1 = data1?.size ?: 0
    val headViewCount1 = 0
    // If two rows arrived in between, six items become eight and this scrolls to 8.
    recyclerView1.scrollToPosition(listSize1 + headViewCount1)
}
