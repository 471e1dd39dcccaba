/*
 * Singleton handler passed for emote upload responses; its body leaves the response untouched.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

object SendEmoteMessageUploadCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(response: UpdateMessageResponse) {

    }
}
