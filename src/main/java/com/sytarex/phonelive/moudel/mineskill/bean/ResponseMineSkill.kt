/*
 * Holds the list of mineSkill entries, defaulting to an empty list.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMineSkill(
    var list: MutableList<mineSkill> = mutableListOf()
)
