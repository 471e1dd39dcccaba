/*
 * Each call returns a new EmoteClassAdapter; the object holds no state and no cached instance.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter

// WordChatRoomActivity.kt: emoteClassAdapter 懒加载

object EmoteClassAdapterFactory : () -> EmoteClassAdapter {
    override fun invoke(): EmoteClassAdapter {
        return EmoteClassAdapter()
    }
}
