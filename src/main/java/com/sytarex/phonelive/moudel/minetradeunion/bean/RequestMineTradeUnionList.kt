/*
 * Paged request marked for Moshi adapter generation, with p as its only constructor parameter.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestMineTradeUnionList(
    var p: Int = 1
) : RequestParams()
