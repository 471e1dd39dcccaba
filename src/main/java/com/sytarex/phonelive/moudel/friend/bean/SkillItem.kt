/*
 * Holds a left and a right string, both defaulting to empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillItem(
        var left: String = "",
        var right: String = ""
)
