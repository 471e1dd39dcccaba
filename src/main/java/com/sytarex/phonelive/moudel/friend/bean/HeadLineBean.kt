/*
 * Immutable headline gift event record whose nine fields are all required and non-null when Moshi
 * reads JSON.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class HeadLineBean(
	val avatar_small: String,
	val gift_img: String,
	val gift_name: String,
	val gift_num: Int,
	val nickname: String,
	val time: Int,
	val to_nickname: String,
	val touid: String,
	val uid: String
)
