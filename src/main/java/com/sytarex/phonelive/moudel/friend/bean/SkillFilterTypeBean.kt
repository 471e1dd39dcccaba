/*
 * Moshi-serialized filter group: field, type, max and name are required, while list defaults to an
 * empty mutable list.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillFilterTypeBean(
    var field: String,
    var type: Int,
    var max: Int,
    var name: String,
    var list: MutableList<SkillFilterBean> = mutableListOf(),
)
