/*
 * Holds a mutable list of SameFriendBean items, empty by default, read from a "list" key.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.friend.adapter.SameFriendBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSameFriend {
    var list: MutableList<SameFriendBean> = mutableListOf()
}
