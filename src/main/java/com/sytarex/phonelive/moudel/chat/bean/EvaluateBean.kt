/*
 * Holds one selectable evaluation option with an id, text and selection flag.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluateBean(
    var id:Int=0,
    var content:String="",
    var isSelect:Boolean=false
)
