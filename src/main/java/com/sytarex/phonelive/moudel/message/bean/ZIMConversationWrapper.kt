package com.sytarex.phonelive.moudel.message.bean

import im.zego.zim.entity.ZIMConversation

/**
 * A conversation of a message list with the peer's real-name flag (is_real of the server's user
 * info), which the IM conversation does not carry; 0 until the user info is merged in.
 */
class ZIMConversationWrapper(val conversation: ZIMConversation, var is_real: Int)
