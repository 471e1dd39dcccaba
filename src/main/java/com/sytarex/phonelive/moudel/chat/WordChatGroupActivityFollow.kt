/*
 * Follow callback: sets the follow label on the activity's user-info layout, then saves a
 * followed-state FocusEntity for the activity's userId through FocusManager.
 */
package com.sytarex.phonelive.moudel.chat

import app.chat.FocusManager
import com.sytarex.phonelive.db.focus.FocusEntity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class WordChatGroupActivityFollow(
    private val activity: WordChatGroupActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.binding.layoutUserInfo.tvFollow.setText("已关注")

        val user = FocusEntity()
        user.uid = activity.userId
        user.focus = true
        // Null when personal info has not loaded yet; the entity is still saved.
        user.nickname = activity.personalViewModel.personalInfoLiveData.value
            ?.nickname

        FocusManager.saveFocus(user)
    }
}
