/*
 * After a 300 ms pause, smoothly scrolls the chat list to the adapter's message count.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.WordChatRoomFullBinding
import kotlinx.coroutines.delay

internal suspend fun WordChatRoomFullActivity.receiveGroupMsgSmoothScroll() {
    delay(300L)
    // If there is no adapter or no data, the target position falls back to 0.
    binding.recyclerView.smoothScrollToPosition(messageAdapter?.data?.size ?: 0)
}
