package com.sytarex.phonelive.moudel.search.bean

import com.squareup.moshi.JsonClass

/**
 * list defaults to null, so a response without the key yields no list rather than an empty one.
 */
@JsonClass(generateAdapter = true)
data class ResponseSearch(
    val list: List<SearchPersonal>? = null,
)
