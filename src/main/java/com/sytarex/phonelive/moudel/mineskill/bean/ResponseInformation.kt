/*
 * Wraps the InfoList items of a response, defaulting to an empty list.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInformation(
    var list: MutableList<InfoList> = mutableListOf()
)
