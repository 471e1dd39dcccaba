/*
 * Response body carrying one integer switch value, parsed by Moshi.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMineSkillSwitch(
    var switch: Int
)
