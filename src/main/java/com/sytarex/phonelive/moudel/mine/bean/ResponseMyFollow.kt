/*
 * Holds one page of FollowBean items, an empty list by default.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//我的关注
data class ResponseMyFollow(var list: List<FollowBean> = ArrayList())
