/*
 * Singleton factory that returns a new EmoteClassAdapter on every invocation, never reusing an
 * earlier instance.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter

private object WordChatEmoteClassAdapterFactory : () -> EmoteClassAdapter {

    override fun invoke(): EmoteClassAdapter {
        return EmoteClassAdapter()
    }
}
