/*
 * Holds one like's small avatar and numeric uid; both are required in JSON.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeBean(val avatar_small:String, val uid:Int) {

}
