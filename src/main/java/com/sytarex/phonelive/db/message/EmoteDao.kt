/*
 * Keeps the ObjectBox box of emotes grouped by class cid. Saving for one cid removes that cid's
 * stored emotes, stamps the cid on each new one and puts them, leaving other classes untouched.
 */
package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox
import io.objectbox.query.QueryBuilder

object EmoteDao {

    fun batchDeleteEmote(list: List<EmoteEntity>) {
        ObjectBox.get().boxFor(EmoteEntity::class.java).remove(list)
    }

    // Replaces the stored emotes of one class with the given list
    fun batchSaveEmote(emoteList: List<EmoteEntity>, cid: String) {
        val list1 = queryList(cid)
        if (list1.isNotEmpty()) {
            batchDeleteEmote(list1)
        }
        // Overwrites any cid the incoming emotes carry, so queryList(cid) finds them later.
        emoteList.forEach {
            it.cid = cid
        }
        ObjectBox.get().boxFor(EmoteEntity::class.java).put(emoteList)
    }

    fun queryAll(): MutableList<EmoteEntity> {
        val emoteBox = ObjectBox.get().boxFor(EmoteEntity::class.java)
        val query = emoteBox.query().build()
        try {
            return query.find()
        } finally {
            query.close()
        }
    }

    fun queryList(cid: String): MutableList<EmoteEntity> {
        val emoteBox = ObjectBox.get().boxFor(EmoteEntity::class.java)
        // Matches cid case-insensitively, so batchSaveEmote for "ab" also removes emotes stored
        // under "AB".
        val query = emoteBox.query().equal(EmoteEntity_.cid, cid, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
        try {
            return query.find()
        } finally {
            query.close()
        }
    }

}
