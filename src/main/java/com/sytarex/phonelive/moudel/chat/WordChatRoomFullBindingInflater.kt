/*
 * Function object that inflates the chat room screen's view binding from a LayoutInflater, usable
 * wherever a function is expected.
 */
package com.sytarex.phonelive.moudel.chat

import android.view.LayoutInflater
import app.binding.WordChatRoomFullBinding as ActivityWordChatRoomfullBinding

internal object WordChatRoomFullBindingInflater : (LayoutInflater) -> ActivityWordChatRoomfullBinding {
    override fun invoke(p0: LayoutInflater): ActivityWordChatRoomfullBinding =
        ActivityWordChatRoomfullBinding.inflate(p0)
}
