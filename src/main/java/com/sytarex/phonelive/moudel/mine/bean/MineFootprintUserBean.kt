/*
 * Holds one footprint entry for a user as plain strings plus an integer online flag; every
 * property has a default, so JSON may omit any key.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MineFootprintUserBean(
    var id: String = "",
    var type: String = "",
    var count: String = "",
    var opposite_uid: String = "",
    var nickname: String = "",
    var avatar_small: String = "",
    var signature: String = "",
    var is_real: String = "",
    var time: String = "",
    var age: String = "",
    var gender: String = "",
    var is_online: Int = 0,
    var city: String = "",
)
