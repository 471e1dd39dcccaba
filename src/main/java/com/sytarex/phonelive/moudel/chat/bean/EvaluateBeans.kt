/*
 * Holds one evaluation entry with its author, star count, label and creation time; Moshi code
 * generation builds its JSON adapter.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluateBeans(
    var id: Int = 0,
    var uid: Int = 0,
    var nickname: String = "",
    var avatar_small: String = "",
    var content: String = "",
    var star: Int = 0,
    var label: String = "",
    var create_time: Long = 0,
)
