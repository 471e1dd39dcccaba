/*
 * A no-op handler for the reply to a text-message upload. The response is discarded.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal object SendMessageUploadCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
    }
}
