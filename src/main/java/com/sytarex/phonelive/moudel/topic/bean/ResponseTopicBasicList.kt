/*
 * Holds the required JSON array list as TopicBasicItem entries.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTopicBasicList(val list: MutableList<TopicBasicItem>)
