/*
 * A data class read and written through Moshi, whose five properties each fall back to a default
 * when their JSON key is absent.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBean(

    var nickname: String = "",

    var gender: String = "",

    var age: String = "",

    var avatar_small: String = "",

    var create_time: Long = 0

)
