package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

/**
 * Server reply to a voice upload is ignored here.
 */
object SendVoiceUpdateCallback : Function1<UpdateMessageResponse, Unit> {
    override fun invoke(it: UpdateMessageResponse) {

    }
}
