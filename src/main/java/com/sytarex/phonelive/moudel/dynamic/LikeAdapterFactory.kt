/*
 * Produces a fresh LikeAdapter on every call; nothing is cached.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.sytarex.phonelive.moudel.dynamic.adapter.LikeAdapter

internal object LikeAdapterFactory : () -> LikeAdapter {
    override fun invoke(): LikeAdapter {
        return LikeAdapter()
    }
}
