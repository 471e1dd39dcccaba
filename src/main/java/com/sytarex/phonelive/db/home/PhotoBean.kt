/*
 * Photo entry whose id the caller assigns, not ObjectBox.
 */
package com.sytarex.phonelive.db.home

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class PhotoBean {
	@Id(assignable = true)
	var id: Long = 0
	var play: String = ""
	var thumb: String = ""
}
