package com.sytarex.phonelive.moudel.group.bean

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonClass

/**
 * 粉组发现 列表 条目
 */
@JsonClass(generateAdapter = true)
data class GroupFoundItemBean(
    val id: Int,
    val uid: String,
    val urls: List<PhotoBean>,
)
