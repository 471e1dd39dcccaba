/*
 * A no-op handler where an UpdateMessageResponse callback is required. The response is discarded.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal object SendEmoteMessageUpdateCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
    }
}
