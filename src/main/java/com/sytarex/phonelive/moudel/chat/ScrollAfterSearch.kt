/*
 * Waits 200 ms, then scrolls the chat list to the message count, or 0 without an adapter.
 */
package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

internal suspend fun scrollAfterSearch(activity: WordChatActivity) {
    delay(200L)
    with(activity.binding) {
        val size = activity.messageAdapter?.data?.size ?: 0
        recyclerView.scrollToPosition(size)
    }
}
