package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

/**
 * description : 技能属性
 */
@JsonClass(generateAdapter = true)
data class SkillAttributeList(
    var field: String,
    var type: Int,
    var max: Int,
    var name: String,
    var hint: String,
    var list: MutableList<ChildList> = arrayListOf(),
)
