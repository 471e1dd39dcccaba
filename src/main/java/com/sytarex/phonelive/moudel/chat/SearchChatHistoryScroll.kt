/*
 * After a 200 ms pause, jumps the chat list to its message count without animation.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.WordChatRoomFullBinding
import kotlinx.coroutines.delay

internal suspend fun WordChatRoomFullActivity.searchChatHistoryScroll() {
    delay(200L)
    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
}
