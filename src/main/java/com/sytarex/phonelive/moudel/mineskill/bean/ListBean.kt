/*
 * Moshi-adaptable record of a name, a single flag and a description.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListBean(
    var name:String,
    var isSingle:Boolean,
    var desc:String
)
