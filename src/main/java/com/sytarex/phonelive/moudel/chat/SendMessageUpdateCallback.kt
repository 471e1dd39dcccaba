/*
 * Receives the response of a text message upload and takes no action on it.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

object SendMessageUpdateCallback : Function1<UpdateMessageResponse, Unit> {
    override fun invoke(it: UpdateMessageResponse) {

    }
}
