/*
 * Holds follow flags as ints, each 0 until set. The two helpers are true only when their flag is
 * exactly 1.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseFollowStatus {

    var is_active_follow = 0

    var is_follow = 0

    var is_mutual_follow = 0

    var is_passive_follow = 0

     fun followOtherSide(): Boolean {
       return is_active_follow == 1
    }

    fun otherFollowMe(): Boolean {
       return is_passive_follow == 1
    }

}
