/*
 * Handles a user action on a chat message by closing the upload dialog and opening a game home
 * page or the sender's profile.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.friend.GameHomeActivity.Companion.toGameHomeActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import im.zego.zim.entity.ZIMMessage

internal class UserActionCallback(
    private val activity: WordChatRoomFullActivity,
    private val message: ZIMMessage
) : (String, String) -> Unit {
    override fun invoke(usId: String, type: String) {
        activity.uploadDialog.dismiss()
        // Type "2" opens the game home; any other type opens the profile and ignores usId.
        if (type == "2") {
            activity.toGameHomeActivity(
                "", message.senderUserID, usId, activity.userId
            )
        } else {
            activity.toPersonalDetailActivity(message.senderUserID)
        }
    }
}
