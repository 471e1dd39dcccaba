/*
 * After 200 ms, jumps the list to the message count, or to 0 when there is no adapter.
 */
package com.sytarex.phonelive.moudel.chat

import app.binding.WordChatRoomFullBinding
import kotlinx.coroutines.delay

internal suspend fun WordChatRoomFullActivity.selectVideoScroll() {
    delay(200L)
    binding.recyclerView.scrollToPosition(0 + ( messageAdapter?.let { it.data?.size }
        ?: 0))
}
