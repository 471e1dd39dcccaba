/*
 * Holds an integer id with a picture string, converted to and from JSON by a Moshi-generated
 * adapter.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillPictureList(var id: Int, var picture: String)
