/*
 * Holds app upgrade data read from JSON; is_force and is_upgrade count as true only when equal to
 * 1.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data  class Apk(
    val content: String,
    val is_force: Int,
    val is_upgrade: Int,
    val url: String,
    val version: String
) {
    fun isForceUpdate():Boolean{
        return is_force==1
    }

    fun isUpdate():Boolean{
         return is_upgrade ==1
    }
}
