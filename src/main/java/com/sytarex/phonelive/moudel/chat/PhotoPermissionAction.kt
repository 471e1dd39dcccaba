/*
 * Calls selectPhoto only from inside the callback given to PermissionAllUtils.checkPermission,
 * never directly, so opening the picker depends on that check.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.utils.PermissionAllUtils

// WordChatRoomActivity.kt: onLazyClick 中选择图片

class PhotoPermissionAction(private val activity: WordChatRoomActivity) : () -> Unit {
    override fun invoke() {
        PermissionAllUtils.checkPermission(activity, null, 1) {
            activity.selectPhoto()
        }
    }
}
