/*
 * Immutable topic detail values read from JSON, with is_follow kept as a raw integer flag.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTopicDetail(
        val follow_count: Int,
        val is_follow: Int,
        val number: Int,
        val topic_name: String,
        val intro: String,
        val icon: String,
        val cover: String,
) {
    /**
     * Only the value 1 counts as followed; 0 and every other number give false.
     */
    fun isFollow(): Boolean{
        return is_follow == 1
    }
}
