/*
 * Click handler that forwards to the activity's showVoice().
 */
package com.sytarex.phonelive.moudel.chat

internal class VoiceClick(
    private val activity: WordChatRoomFullActivity
) : () -> Unit {
    override fun invoke() {
        activity.showVoice()
    }
}
