package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

// Scrolls the message list to its end after a short delay.
suspend fun scrollToEndAfterSearch(activity: WordChatGroupActivity) {
    delay(200)
    // With no adapter or data, the target position falls back to 0.
    activity.binding.recyclerView.scrollToPosition(activity.messageAdapter?.data?.size ?: 0)
}
