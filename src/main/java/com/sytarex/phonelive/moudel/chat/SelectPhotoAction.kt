/*
 * Checks permissions through PermissionAllUtils with null and 1, then opens the photo picker in
 * its callback.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.utils.PermissionAllUtils

private class SelectPhotoAction(
    private val activity: WordChatActivity
) : () -> Unit {

    override fun invoke() {
        PermissionAllUtils.checkPermission(activity, null, 1) { activity.selectPhoto() }
    }
}
