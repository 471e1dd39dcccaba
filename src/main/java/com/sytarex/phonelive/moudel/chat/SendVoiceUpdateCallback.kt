/*
 * A no-op handler for the reply to a voice-message upload. The response is discarded.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal object SendVoiceUpdateCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
    }
}
