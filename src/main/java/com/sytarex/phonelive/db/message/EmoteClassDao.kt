/*
 * Keeps the ObjectBox box of emote classes, where saving removes every stored row before putting
 * the new list, so the box holds only the latest list.
 */
package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox

object EmoteClassDao {

    fun batchDeleteEmoteClass(queryList: List<EmoteClassEntity>) {
        ObjectBox.get().boxFor(EmoteClassEntity::class.java).remove(queryList)
    }

    // Replaces every stored emote class with the given list
    fun batchSaveEmoteClass(emoteClassList: List<EmoteClassEntity>) {
        val list1 = queryList()
        if (list1.isNotEmpty()) {
            batchDeleteEmoteClass(list1)
        }
        ObjectBox.get().boxFor(EmoteClassEntity::class.java).put(emoteClassList)
    }

    /**
     * Builds an unfiltered query and closes it in finally, so the query is released even when find
     * throws.
     */
    fun queryList(): MutableList<EmoteClassEntity> {
        val emoteBox = ObjectBox.get().boxFor(EmoteClassEntity::class.java)
        val query = emoteBox.query().build()
        try {
            return query.find()
        } finally {
            query.close()
        }
    }

}
