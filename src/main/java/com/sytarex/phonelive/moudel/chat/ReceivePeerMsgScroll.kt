/*
 * Suspends 300 ms, then smooth-scrolls the activity's message list to the data size; a null
 * adapter or data gives position 0.
 */
package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

// 延迟后滚动到消息列表底部
internal suspend fun scrollMessagesToEnd(activity: WordChatGroupActivity) {
    delay(300L)
    val lastIndex = activity.messageAdapter?.data?.size ?: 0
    activity.binding.recyclerView.smoothScrollToPosition(lastIndex)
}
