/*
 * Waits 300 ms and then smooth-scrolls the message list to the index equal to the adapter's item
 * count, or to 0 when the adapter or its data is null.
 */
package com.sytarex.phonelive.moudel.chat

import kotlinx.coroutines.delay

// WordChatRoomActivity.kt: receiveGroupMsgFun 中收到群消息后延迟滚动到列表底部

class GroupMsgScroller(private val activity: WordChatRoomActivity) {
    suspend fun scrollToLatest() {
        delay(300L)
        activity.binding.recyclerView.smoothScrollToPosition(activity.messageAdapter?.data?.size ?: 0)
    }
}
