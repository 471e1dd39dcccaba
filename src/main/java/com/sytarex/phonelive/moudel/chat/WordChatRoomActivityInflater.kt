/*
 * Inflates the chat room screen's view binding from the given LayoutInflater, so the binding
 * factory can be passed around as a plain function object.
 */
package com.sytarex.phonelive.moudel.chat

import android.view.LayoutInflater
import app.binding.ActivityWordChatRoomBinding

// WordChatRoomActivity.kt: ActivityWordChatRoomBinding::inflate 的函数引用

object WordChatRoomActivityInflater : (LayoutInflater) -> ActivityWordChatRoomBinding {
    override fun invoke(inflater: LayoutInflater): ActivityWordChatRoomBinding =
        ActivityWordChatRoomBinding.inflate(inflater)
}
