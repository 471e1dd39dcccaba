/*
 * Keeps two separate cached lists in ObjectBox, team-up entries and top skill entries. Each list
 * is read back whole and saved by emptying its box and storing the new list.
 */
package com.sytarex.phonelive.db.home

import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.friend.bean.TeamUpListBean
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean

object TeamUpDao {

	fun gainDateToList():MutableList<TeamUpListBean>?{
		val beans = ObjectBox.get().boxFor(TeamUpListBean::class.java).all
		// Returns the stored list itself when it is non-empty, otherwise a new empty list, so
		// callers never receive null.
		if (beans.isNotEmpty()){
			return beans
		}else{
			return ArrayList()
		}
	}

	fun gainDateToSkill():MutableList<TeamUpTopBean>?{
		val beans = ObjectBox.get().boxFor(TeamUpTopBean::class.java).all
		if (beans.isNotEmpty()){
			return beans
		}else{
			return ArrayList()
		}
	}

	fun saveOrUpdateDataToList(list: MutableList<TeamUpListBean>){
		// Clearing first makes the save a full replacement, so an empty list leaves the box empty.
		val data = ObjectBox.get().boxFor(TeamUpListBean::class.java).all
		if (data != null) {
			ObjectBox.get().boxFor(TeamUpListBean::class.java).remove(data)
		}
		ObjectBox.get().boxFor(TeamUpListBean::class.java).put(list)

	}

	fun saveOrUpdateDataToSkill(list: MutableList<TeamUpTopBean>){
		val data = ObjectBox.get().boxFor(TeamUpTopBean::class.java).all
		if (data != null) {
			ObjectBox.get().boxFor(TeamUpTopBean::class.java).remove(data)
		}
		ObjectBox.get().boxFor(TeamUpTopBean::class.java).put(list)
	}

}
