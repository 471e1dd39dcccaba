/*
 * Holds a photo's play and thumb strings, both defaulting to empty.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SameFriendPhoto{
    var play: String = ""
    var thumb: String = ""
}
