/*
 * Immutable-shaped holder for three JSON arrays: list, price and day, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSkillPrice(
        var list: MutableList<DataList> = ArrayList(),
        var price: MutableList<DataPrice> = ArrayList(),
        var day: MutableList<DataPrice> = ArrayList()
)
