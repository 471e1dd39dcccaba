/*
 * Wraps ActivityWordChatBinding.inflate in a singleton function value, so a
 * LayoutInflater-to-binding lambda can be passed without allocating a new one.
 */
package com.sytarex.phonelive.moudel.chat

import android.view.LayoutInflater
import app.binding.ActivityWordChatBinding

private object ActivityWordChatBindingInflater : (LayoutInflater) -> ActivityWordChatBinding {

    override fun invoke(p1: LayoutInflater): ActivityWordChatBinding {
        return ActivityWordChatBinding.inflate(p1)
    }
}
