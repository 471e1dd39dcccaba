/*
 * One selectable game entry with numeric ids and status and three string fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectGameListBean(
        var id: Int,
        var name: String,
        var thumb: String,
        var demo_thumb: String,
        var status: Int,
        var us_id: Int
)
