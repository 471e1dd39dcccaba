/*
 * Waits 300 ms, then smooth-scrolls the chat list to position data.size, or to 0 if no data.
 */
package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

private suspend inline fun WordChatActivity.scrollToLatestMessage() {
    delay(300)
    val recyclerView = binding.recyclerView
    recyclerView.smoothScrollToPosition(messageAdapter?.data?.size ?: 0)
}
