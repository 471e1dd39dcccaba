/*
 * Holds one friend entry that Moshi maps from JSON, with two flag checks over its string and
 * integer fields.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendBean(
    var uid: Long=0,
    var touid:Long=0,
    var is_mutual: String = "0",
    var nickname: String = "",
    var avatar_small:String="",
    var signature:String="",
    var is_real:Int=0
){
    /**
     * True only for the exact string "1"; any other value, including the default "0", counts as
     * false.
     */
    fun isConcern():Boolean{
        return is_mutual.equals("1")
    }

    fun isReal():Boolean{
        return is_real==1
    }
}
