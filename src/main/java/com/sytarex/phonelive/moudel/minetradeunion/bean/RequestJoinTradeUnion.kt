package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

/**
 *  guild_id: 公会id
 */
@JsonClass(generateAdapter = true)
data class RequestJoinTradeUnion (
    var guild_id : String = "",
) : RequestParams()
