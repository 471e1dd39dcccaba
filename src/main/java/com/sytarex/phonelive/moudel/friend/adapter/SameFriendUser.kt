/*
 * Holds one user record of string fields and integer flags and counters, all defaulted so that a
 * key absent from the JSON leaves "" or 0.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SameFriendUser {
    var uid: String = ""
    var nickname: String = ""
    var gender: String = ""
    var age: String = ""
    var avatar_small: String = ""
    var combat_experience: String = ""
    var height: String = ""
    var weight: String = ""
    var say_hello_count: Int = 0
    var gift_count: Int = 0
    var is_online: Int = 0
    var is_real: Int = 0

    /**
     * Any value other than 1, such as 0 or 2, counts as false.
     */
    fun isOnline(): Boolean = is_online == 1
    fun isReal(): Boolean = is_real == 1
}
