/*
 * Reads and writes FocusEntity rows in the shared ObjectBox store, found by an exact,
 * case-sensitive uid match. Saving first drops any row already holding that uid.
 */
package com.sytarex.phonelive.db.focus

import com.sytarex.phonelive.db.ObjectBox
import io.objectbox.query.QueryBuilder

object FocusDao {

	fun saveOrUpdateFocus(focus: FocusEntity) {
		// The match is case-sensitive, so uids that differ only in letter case are separate
		// entries.
		val build =
			ObjectBox.get().boxFor(FocusEntity::class.java).query().equal(
				FocusEntity_.uid,
				focus.uid,
				QueryBuilder.StringOrder.CASE_SENSITIVE
			).build()
		// findUnique throws if several rows share the uid, so this relies on uids staying unique.
		val findUnique = build.findUnique()
		// An entry already stored under this uid is replaced by the given one
		if (findUnique != null) {
			ObjectBox.get().boxFor(FocusEntity::class.java).remove(findUnique)
			ObjectBox.get().boxFor(FocusEntity::class.java).put(focus)
		} else {
			ObjectBox.get().boxFor(FocusEntity::class.java).put(focus)
		}
	}

	fun queryFocusList(): List<FocusEntity> {
		return ObjectBox.get().boxFor(FocusEntity::class.java).query().build().find()
	}

	fun queryFocusByUid(uid:String): FocusEntity? {
		return ObjectBox.get().boxFor(FocusEntity::class.java).query().equal(
			FocusEntity_.uid,
			uid,
			QueryBuilder.StringOrder.CASE_SENSITIVE
		).build().findFirst()
	}

	fun clearFocus(focus: FocusEntity) {
		ObjectBox.get().boxFor(FocusEntity::class.java).remove(focus)
	}


}
