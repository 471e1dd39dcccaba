/*
 * Singleton factory that returns a new EmoteAdapter on every invocation, never a shared one.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter

private object WordChatEmoteAdapterFactory : () -> EmoteAdapter {

    override fun invoke(): EmoteAdapter {
        return EmoteAdapter()
    }
}
