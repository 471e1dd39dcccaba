/*
 * Tracks fan entries in ObjectBox with an isRead flag. Incoming fans are inserted, or flagged
 * unread again when their uid is already stored. A count reports how many are unread, and a bulk
 * update flags them all read.
 */
package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox
import io.objectbox.query.QueryBuilder

object FansDao {

    // Marks every unread fan message as read
    fun batchUpdateMessage() {
        val messageBox = ObjectBox.get().boxFor(FansEntity::class.java)
        // Loads every unread row, flips each flag and writes them back with one put.
        val query = messageBox.query().equal(FansEntity_.isRead, false).build()
        val list = query.find()
        list.forEach {
            it.isRead = true
        }
        ObjectBox.get().boxFor(FansEntity::class.java).put(list)
    }

    // A fan already stored under the same uid is only marked unread again
    fun batchSaveOrUpdateMessage(list: List<FansEntity>) {
        list.forEach {
            val messageBox = ObjectBox.get().boxFor(FansEntity::class.java)
            val query =
                messageBox.query().equal(FansEntity_.uid, it.uid, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build()
            // Uid matches case-insensitively; the stored row keeps its nickname, avatar and
            // signature, and the incoming object is dropped.
            val oMessage = query.findFirst()
            if (oMessage != null) {
                oMessage.isRead = false
                ObjectBox.get().boxFor(FansEntity::class.java).put(oMessage)
            } else {
                ObjectBox.get().boxFor(FansEntity::class.java).put(it)
            }
        }
    }

    fun queryUnreadMessageCount(): Int {
        val messageBox = ObjectBox.get().boxFor(FansEntity::class.java)
        val query = messageBox.query().equal(FansEntity_.isRead, false).build()
        val all = query.find()
        return all.size
    }
}
