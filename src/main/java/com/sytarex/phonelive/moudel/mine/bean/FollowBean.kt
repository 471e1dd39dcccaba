/*
 * Holds one followed user's profile and follow state, and Moshi picks up FollowBeanJsonAdapter for
 * it through the JsonClass annotation.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowBean(
    var touid: Long = 0,
    var is_mutual: String = "0",
    var nickname: String = "",
    var avatar_small: String = "",
    var signature: String = "",
    var is_real: Int = 0,
    var is_Follow: Int = 1,
    var gender: Int = 0,
    var age: String = "",
    ) {
    /**
     * Only the exact string "1" counts as mutual.
     */
    fun isConcern(): Boolean = is_mutual == "1"
    fun isReal(): Boolean = is_real == 1

    fun updateLike(bean: FollowBean) {
        this.is_Follow = bean.is_Follow
    }
}
