/*
 * Moshi-serialisable topic record whose adapter is generated from this class.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupTopicBean(
    val icon: String,
    val id: Int,
    val list_order: Int,
    val number: Int,
    val topic_name: String
)
