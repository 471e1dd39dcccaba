/*
 * Immutable topic summary with six non-null fields, which its generated adapter requires to be
 * present.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicBasicItem (
    val icon: String,
    val id: Int,
    val intro: String,
    val list_order: Int,
    val number: Int,
    val topic_name: String
)
