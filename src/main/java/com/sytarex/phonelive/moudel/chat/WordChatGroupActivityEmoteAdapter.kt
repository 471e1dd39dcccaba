/*
 * Stateless singleton factory for use as a Function0; each call returns a new, separate
 * EmoteAdapter.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object WordChatGroupActivityEmoteAdapter : Lambda<EmoteAdapter>(0), Function0<EmoteAdapter> {
    override fun invoke(): EmoteAdapter {
        return EmoteAdapter()
    }
}
