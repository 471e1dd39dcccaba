/*
 * Caches the friend list by converting between FriendBeans and the stored HomeFriendBean through a
 * Gson JSON round trip, so fields match by name.
 */
package com.sytarex.phonelive.db.home

import android.util.Log
import com.google.gson.Gson
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.friend.bean.FriendBeans

object FriendDao {


	fun gainDate():MutableList<FriendBeans>?{
		val beans = ObjectBox.get().boxFor(HomeFriendBean::class.java).all
		Log.d("", "本地数据：" + Gson().toJson(beans))
		// Returns an empty list, not null, when nothing is stored.
		if (beans.isNotEmpty()){
			val home=ArrayList<FriendBeans>()
			for (bean in beans) {
				home.add(Gson().fromJson(Gson().toJson(bean),FriendBeans::class.java))
			}
			return home.toMutableList()
		}else{
			return ArrayList()
		}
	}

	fun saveOrUpdateData(list: MutableList<FriendBeans>){
		val home=ArrayList<HomeFriendBean>()
		for (bean in list) {
			home.add(Gson().fromJson(Gson().toJson(bean),HomeFriendBean::class.java))
		}
		val beans=home.toMutableList()
		// All old rows are removed before the put, so each save replaces the whole list.
		val data = ObjectBox.get().boxFor(HomeFriendBean::class.java).all
		if (data != null) {
			ObjectBox.get().boxFor(HomeFriendBean::class.java).remove(data)
		}
		ObjectBox.get().boxFor(HomeFriendBean::class.java).put(beans)
	}

}
