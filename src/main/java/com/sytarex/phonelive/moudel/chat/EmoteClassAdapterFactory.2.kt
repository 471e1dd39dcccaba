package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter

/**
 * Each call returns a new adapter, so instances are never shared.
 */
internal object EmoteClassAdapterFactory : () -> EmoteClassAdapter {
    override fun invoke(): EmoteClassAdapter = EmoteClassAdapter()
}
