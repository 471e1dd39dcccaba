/*
 * Holds a union's profile for Moshi JSON binding; each property defaults to an empty string or 0L
 * when its key is absent.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionInfo(
    var id: String = "",
    var name: String = "",
    var weekly_rank: String = "",
    var monthly_rank: String = "",
    var member_count: String = "",
    var description: String = "",
    var create_time: Long = 0L,
    var cover_image: String = ""
)
