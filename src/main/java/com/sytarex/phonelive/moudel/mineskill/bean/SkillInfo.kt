/*
 * Holds a skill's id and name, and each has a default value.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillInfo(var id: Int = 0, var name: String = "")
