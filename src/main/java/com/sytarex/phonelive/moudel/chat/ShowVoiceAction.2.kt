/*
 * Forwards each call to the activity's showVoice method and holds no other state.
 */
package com.sytarex.phonelive.moudel.chat

// WordChatRoomActivity.kt: onLazyClick 中显示语音

class ShowVoiceAction(private val activity: WordChatRoomActivity) : () -> Unit {
    override fun invoke() {
        activity.showVoice()
    }
}
