/*
 * Holds an id and a name with a selection flag that starts unselected.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillFilterBean(
    var id: Int,
    var name: String,
    var isSelected: Boolean = false
)
