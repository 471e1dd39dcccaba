/*
 * Holds the like count and the like state after a toggle, both defaulting to 1.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseLike {
    // 点赞数
    var like_count = 1
    // 是否点赞 0 取消 1 点赞
    var status = 1

    // 是否点赞
    val isLike: Boolean get() = status == 1
}
