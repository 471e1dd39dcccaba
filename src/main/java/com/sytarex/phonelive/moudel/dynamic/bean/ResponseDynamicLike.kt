/*
 * Holds the counts and the like and collect states returned after liking a dynamic post, with
 * getters that turn the 1/0 status codes into booleans.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

/**
 * 动态点赞返回
 */
@JsonClass(generateAdapter = true)
data class ResponseDynamicLike(
    // 留言数量
    val comment_count: String,
    // 点赞数量（原点赞数量）
    val like_count: String,
    // 点赞状态(1：已点赞，0：未点赞)
    val like_status: Int,
    // 收藏总量
    val collect_count: String,
    // 是否收藏 1收藏 0未收藏
    val collect_status: Int,
    // 收藏id
    val collect_id: Int,
    // 点赞用户
    val like_list: List<LikeBean>
) {

    /**
     * Gives "" for an empty or "0" count, so "0" becomes "" and "12" stays "12".
     */
    fun collectCountString() = if (collect_count.isNullOrEmpty() || collect_count == "0") "" else collect_count

    // 是否收藏
    val isCollect: Boolean get() = collect_status == 1
    // 是否点赞
    val isLike: Boolean get() = like_status == 1

}
