/*
 * Creates a new, empty CommentAdapter on every call; no instance is cached.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.sytarex.phonelive.moudel.dynamic.adapter.CommentAdapter

internal object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke(): CommentAdapter {
        return CommentAdapter()
    }
}
