/*
 * Upload error callback that shows the message in a long toast and closes the upload dialog.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.ToastUtils

internal class UploadErrorCallback(
    private val activity: WordChatRoomFullActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showLong(it)
        activity.uploadDialog.dismiss()
    }
}
