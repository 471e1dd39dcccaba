/*
 * Stateless singleton supplier that builds and returns a fresh EmoteClassAdapter on each call, so
 * callers never share an instance.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object WordChatGroupActivityEmoteClassAdapter : Lambda<EmoteClassAdapter>(0), Function0<EmoteClassAdapter> {
    override fun invoke(): EmoteClassAdapter {
        return EmoteClassAdapter()
    }
}
