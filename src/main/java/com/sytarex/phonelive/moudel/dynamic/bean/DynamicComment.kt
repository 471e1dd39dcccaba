/*
 * Immutable comment record for Moshi parsing, carrying author details, text, timestamp, city and
 * its nested SubComment replies along with a reply count.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicComment(
val author_age: String,
val author_avatar_small: String,
val author_gender: String,
val author_name: String,
val content: String,
val id: Int,
val sub_comments: List<SubComment>,
val sub_comments_count: Int,
val timestamp: Long,
val touid: String,
val uid: String,
val city: String
)
