/*
 * Scrolls the chat list to its message count twice, each time after a 200 ms wait.
 */
package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

internal suspend fun scrollAfterVideoResult(activity: WordChatActivity) {
    delay(200L)
    with(activity.binding) {
        val i1 = activity.messageAdapter?.data?.size ?: 0
        recyclerView.scrollToPosition(i1)
        // The count is read again, so a list that changed meanwhile is still followed.
        delay(200L)
        val i = activity.messageAdapter?.data?.size ?: 0
        recyclerView.scrollToPosition(i)
    }
}
