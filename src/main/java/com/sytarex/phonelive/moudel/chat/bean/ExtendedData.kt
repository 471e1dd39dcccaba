/*
 * Mutable holder for a user avatar, user name and peer, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.chat.bean

class ExtendedData(
    var userAvatar: String = "",
    var userName: String = "",
    var peer: String = "",
)
