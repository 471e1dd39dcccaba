/*
 * Headline gift event record with the same nine field names and types as HeadLineBean, marked for
 * a Moshi adapter.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class HeadLineBeans(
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
