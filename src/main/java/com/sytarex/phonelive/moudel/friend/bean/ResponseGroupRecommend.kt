/*
 * Holds group recommendation data for Moshi: a list of DynamicBean items and GroupTopicBean
 * topics.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * 群组推荐的数据
 */
@JsonClass(generateAdapter = true)
class ResponseGroupRecommend {
    var list: List<DynamicBean> = ArrayList()
    var topic: List<GroupTopicBean> = ArrayList()
}
