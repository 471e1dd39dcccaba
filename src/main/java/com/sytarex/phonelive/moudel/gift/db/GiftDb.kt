/*
 * Caches the gift catalog in ObjectBox as GiftEntity rows tagged with a version string.
 * saveGiftList replaces every stored row unless the first stored row already carries the given
 * version, and getGiftList returns all stored rows.
 */
package com.sytarex.phonelive.moudel.gift.db

import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.gift.bean.GiftEntity
import com.sytarex.phonelive.moudel.main.bean.GiftBean

object GiftDb {
    fun getGiftList():List<GiftEntity>{
        return ObjectBox.get().boxFor(GiftEntity::class.java).all
    }
    fun saveGiftList(list:List<GiftBean>,version: String){
        val all = ObjectBox.get().boxFor(GiftEntity::class.java).all
        // Only the first row's version is checked; on an empty box this is null and never equals
        // the version.
        val gift = all.firstOrNull()
        // stored gifts already belong to this version
        if(gift?.version == version)
            return
        ObjectBox.get().boxFor(GiftEntity::class.java).remove(all)
        val list = list.map {
            GiftEntity().apply {
                initFromGiftBean(it)
                this.version = version
            }
        }
        ObjectBox.get().boxFor(GiftEntity::class.java).put(list)
    }
}
