/*
 * Closes the activity's upload dialog first on both branches and then navigates based on the
 * sender of the captured message. usId is used only for the game home route, together with the
 * sender's ID, an empty first argument and the current user's ID.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.friend.GameHomeActivity.Companion.toGameHomeActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import im.zego.zim.entity.ZIMMessage

// WordChatRoomActivity.kt: initRecyclerView 中的回调，type 为 "2" 时进入游戏主页，否则进入个人详情

class MessageSenderHandler(
    private val activity: WordChatRoomActivity,
    private val message: ZIMMessage
) : (String, String) -> Unit {
    override fun invoke(usId: String, type: String) {
        activity.uploadDialog.dismiss()
        if (type == "2") {
            activity.toGameHomeActivity(
                "", message.senderUserID,
                usId, activity.userId
            )
        } else {
            activity.toPersonalDetailActivity(
                message.senderUserID
            )
        }
    }
}
