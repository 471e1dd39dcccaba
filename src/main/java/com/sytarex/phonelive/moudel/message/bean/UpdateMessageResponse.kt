package com.sytarex.phonelive.moudel.message.bean

/**
 * Answer to a private-chat upload. is_black is "0" when the peer has not blocked the sender.
 */
data class UpdateMessageResponse(
    val is_black: String = "0"
)
