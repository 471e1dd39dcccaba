/*
 * Receives a message update response and ignores it, so invoking it has no effect.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

object EmoteUpdateCallback : Function1<UpdateMessageResponse, Unit> {
    override fun invoke(it: UpdateMessageResponse) {

    }
}
