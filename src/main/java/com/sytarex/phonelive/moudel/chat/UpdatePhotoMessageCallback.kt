/*
 * Reply handler for photo message uploads that ignores the response and does nothing.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal object UpdatePhotoMessageCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) = Unit
}
