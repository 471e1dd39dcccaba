/*
 * Holds a threshold and a discount as strings, both defaulting to "0".
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuanBean(
    var threshold: String = "0",//满
    var discount: String = "0",//减
)
