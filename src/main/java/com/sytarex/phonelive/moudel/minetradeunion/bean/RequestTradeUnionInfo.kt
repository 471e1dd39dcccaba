/*
 * Request body carrying a guild_id string on top of RequestParams' inherited fields.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTradeUnionInfo(
    var guild_id: String ="",
) : RequestParams()
