/*
 * Callback that starts a permission check on the activity's host activity, passing a lambda that
 * opens the photo picker via selectPhoto.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.utils.PermissionAllGroupUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class WordChatGroupActivityPhotoPermission(
    private val activity: WordChatGroupActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        PermissionAllGroupUtils.checkPermission(
            activity.requireActivity(),
            null,
            1
        ) {
            // Runs only if checkPermission calls this trailing lambda; nothing here handles a
            // refusal.
            activity.selectPhoto()
        }
    }
}
