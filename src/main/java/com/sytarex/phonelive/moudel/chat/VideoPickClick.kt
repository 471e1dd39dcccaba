/*
 * Click handler that runs a permission check and opens the activity's video picker from the
 * check's callback.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.utils.PermissionAllUtils

internal class VideoPickClick(
    private val activity: WordChatRoomFullActivity
) : () -> Unit {
    override fun invoke() {
        PermissionAllUtils.checkPermission(
            activity, null, 1
        ) {
            activity.selectVideo()
        }
    }
}
