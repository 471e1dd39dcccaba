/*
 * Upload result callback that accepts an UpdateMessageResponse and ignores it.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

internal object SelectPhotoUploadCallback : (UpdateMessageResponse) -> Unit {
    override fun invoke(it: UpdateMessageResponse) {
    }
}
