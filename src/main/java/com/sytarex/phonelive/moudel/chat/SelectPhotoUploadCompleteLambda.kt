/*
 * Supplies one shared completion callback for photo upload reports; it takes the
 * UpdateMessageResponse and ignores it.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

import kotlin.jvm.internal.Lambda

internal object SelectPhotoUploadCompleteLambda :
    Lambda<Unit>(1), (UpdateMessageResponse) -> Unit {
    override fun invoke(updateMessageResponse: UpdateMessageResponse) {
    }
}
