/*
 * On upload failure, shows the given message in a long toast and closes the activity's upload
 * dialog.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.ToastUtils

class UploadFailedAction(
    private val activity: WordChatRoomFullActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showLong(it)
        activity.uploadDialog.dismiss()
    }
}
