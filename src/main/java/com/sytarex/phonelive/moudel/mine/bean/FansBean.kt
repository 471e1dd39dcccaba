/*
 * Holds one user's profile read by Moshi, with two methods that turn flag fields into Booleans.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FansBean(
        var uid: Long=0,
        // 0关注，1已关注
        var is_mutual: String="0",
        var nickname: String="",
        var avatar_small: String="",
        var signature: String="",
        var is_real: Int=0,  //1:实名
        var gender:Int=0,
        var age:String = "",
        ) {
        /**
         * Only the exact string "1" counts; any other string gives false.
         */
        fun isConcern(): Boolean = is_mutual == "1"
        fun isReal(): Boolean = is_real == 1
}
