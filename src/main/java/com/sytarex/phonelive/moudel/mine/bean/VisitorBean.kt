/*
 * Holds one visitor entry parsed by Moshi; every field has a default that absent keys fall back
 * to.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitorBean(
    var id:Long = 0,
    var type:Int=0,
    var count:Int=0,
    var nickname:String="",
    var avatar_small:String="",
    var time:Long=0,
    var opposite_uid:Long=0,
    var is_real:Int=0,
    var gender:Int=0,
    var age:String="",
    var signature:String="",
)
{
    /**
     * Only a type of exactly 1 counts as chat.
     */
    fun isChat():Boolean {
        return type == 1
    }

    /**
     * Only an is_real of exactly 1 counts, so the default 0 gives false.
     */
    fun isReal():Boolean {
        return is_real == 1
    }

}
