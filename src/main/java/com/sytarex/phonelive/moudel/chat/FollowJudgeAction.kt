/*
 * When invoked, sets the activity's follow label to its followed text, then saves a focus entry
 * marking this user as followed.
 */
package com.sytarex.phonelive.moudel.chat

import app.chat.FocusManager
import com.sytarex.phonelive.db.focus.FocusEntity

internal class FollowJudgeAction(
    private val activity: WordChatActivity,
) : () -> Unit {

    override fun invoke() {
        activity.binding.layoutUserInfo.tvFollow.text = "已关注"

        val focusEntity = FocusEntity()
        focusEntity.uid = activity.userId
        focusEntity.focus = true
        val personal = activity.personalViewModel.personalInfoLiveData.value
        // The nickname stays null if personal info has not loaded yet, and the entry is still
        // saved.
        focusEntity.nickname = personal?.nickname
        FocusManager.saveFocus(focusEntity)
    }
}
