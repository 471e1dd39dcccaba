package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter

/**
 * Each call returns a new adapter, so instances are never shared.
 */
internal object EmoteAdapterFactory : () -> EmoteAdapter {
    override fun invoke(): EmoteAdapter = EmoteAdapter()
}
