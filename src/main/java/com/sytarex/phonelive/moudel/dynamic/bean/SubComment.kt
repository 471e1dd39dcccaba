package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

/**
 * 动态评论的子评论
 */
@JsonClass(generateAdapter = true)
data class SubComment(
    val author_age: String,
    val author_avatar_small: String,
    val author_gender: String,
    val author_name: String,
    val content: String,
    val city: String,
    val id: Int,

    /**
     * 被回复的用户名
     */
    val reply_to_user_name: String,

    val timestamp: Long,

    /**
     * 被回复用户的id
     */
    val touid: String,

    /**
     * 用户id
     */
    val uid: String,

    /**
     * 该条子评论最顶层对应的评论的id
     */
    var firstCommentID:Int = 0
)
