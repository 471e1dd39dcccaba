/*
 * Pairs a ZIMMessage with a user avatar and a user name.
 */
package com.sytarex.phonelive.moudel.chat.bean

import im.zego.zim.entity.ZIMMessage

data class GroupMessage(
    val originalMessage: ZIMMessage,
    val userAvatar: String,
    val userName: String,
)
