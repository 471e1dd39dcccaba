/*
 * A followed-user record: uid, nickname and focus flag, stored in ObjectBox and mapped to JSON by
 * Moshi.
 */
package com.sytarex.phonelive.db.focus

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity

@JsonClass(generateAdapter = true)
@Entity
class FocusEntity {
	var id: Long = 0L
	var uid: String = ""
	var nickname: String? = ""
	var focus: Boolean = false

}
