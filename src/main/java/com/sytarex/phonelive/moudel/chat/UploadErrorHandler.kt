/*
 * Shows the received error text as a long toast, then dismisses the activity's upload dialog.
 */
package com.sytarex.phonelive.moudel.chat

import com.blankj.utilcode.util.ToastUtils

// WordChatRoomActivity.kt: initRecyclerView 中的错误回调

class UploadErrorHandler(private val activity: WordChatRoomActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showLong(it)
        activity.uploadDialog.dismiss()
    }
}
