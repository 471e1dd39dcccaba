package com.sytarex.phonelive.db.home

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class HomeFriendBean(
	@Id

	var vId: Long = 0
) {
	var age: Int=0
	var online_time: Long= 0
	/**
	 * Reading photo before it is assigned throws.
	 */
	lateinit var photo: List<PhotoBean>
	var uid: String=""
	var nickname: String=""
	var avatar_small: String=""
	var personality_iam: String=""
	var signature: String=""
	var nickname_orig: String=""
	var remark: String=""
	var gender: String=""
	var city: String=""

	/** Set by HomeFriendBeanCursor for the photo relation (the ObjectBox plugin would add it). */
	@JvmField
	@Transient
	var __boxStore: BoxStore? = null
}
