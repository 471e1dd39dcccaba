/*
 * Holds a skill's id, name and thumb strings, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillInfo(
        var id: String = "",
        var name: String = "",
        var thumb: String = ""
)
