/*
 * Discards an UpdateMessageResponse; passed where a caller needs a handler but has no use for the
 * result.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

object UpdateMessageIgnore :
    (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
    }
}
