/*
 * Holds a nullable, initially empty list of FriendBeans for Moshi to fill.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Describe：组队返回的数据
 */
@JsonClass(generateAdapter = true)
class ResponseHomeFriend {
    var list: MutableList<FriendBeans>? = mutableListOf()
}
