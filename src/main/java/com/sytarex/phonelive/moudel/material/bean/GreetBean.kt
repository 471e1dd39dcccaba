/*
 * Immutable greeting-target record; its Moshi adapter requires all four fields.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GreetBean(
    val avatar_small: String,
    val gender: Int,
    val nickname: String,
    val uid: Int
)
