/*
 * Mutable id, name and selection flag, each defaulted so JSON may omit it.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Infos(
    var id: Int = 0,
    var name: String = "",
    var isSelected: Boolean = false
)
