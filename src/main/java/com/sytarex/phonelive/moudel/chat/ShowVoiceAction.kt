/*
 * Function value that calls showVoice on the held activity when invoked.
 */
package com.sytarex.phonelive.moudel.chat

private class ShowVoiceAction(
    private val activity: WordChatActivity
) : () -> Unit {

    override fun invoke() {
        activity.showVoice()
    }
}
