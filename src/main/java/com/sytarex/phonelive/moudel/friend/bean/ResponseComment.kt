/*
 * Holds a mutable list of user evaluation items, empty by default.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseComment {
    var list: MutableList<UserEvaluateItem> = arrayListOf()
}
