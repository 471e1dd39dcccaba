/*
 * Each call builds and returns a new EmoteAdapter; nothing is cached here.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter

// WordChatRoomActivity.kt: emoteAdapter 懒加载

object EmoteAdapterFactory : () -> EmoteAdapter {
    override fun invoke(): EmoteAdapter {
        return EmoteAdapter()
    }
}
