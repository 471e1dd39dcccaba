/*
 * Data holder for seven JSON fields; each defaults to an empty string or 0 when its key is absent.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlackUserBean(
    var id: String = "",
    var uid: String = "",
    var touid: String = "",
    var to_nickname: String = "",
    var to_avatar_small: String = "",
    var gender: Int = 0,
    var age: String = "",
)
