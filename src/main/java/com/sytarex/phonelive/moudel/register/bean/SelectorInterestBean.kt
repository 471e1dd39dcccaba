/*
 * Pairs an interest name with a selection flag that defaults to false.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SelectorInterestBean(
    val name: String,
    var isSelected: Boolean = false
) {

}
