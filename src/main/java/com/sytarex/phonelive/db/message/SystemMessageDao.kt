/*
 * Stores and queries SystemMessageEntity records in ObjectBox: single and batch saves,
 * newest-first reads by create_time, an unread count, and marking every unread message as read.
 */
package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox

import io.objectbox.query.QueryBuilder

object SystemMessageDao {

    fun batchSaveMessage(messages: MutableList<SystemMessageEntity>) {
        ObjectBox.get().boxFor(SystemMessageEntity::class.java)
            .put(messages)
    }

    /**
     * Loads every unread message, sets it to read and writes the whole list back in one put;
     * messages already read are left alone.
     */
    fun batchUpdateMessage() {
        val box = ObjectBox.get().boxFor(SystemMessageEntity::class.java)
        val messageList = box.query().equal(SystemMessageEntity_.isRead, false).build().find()
        for (message in messageList) {
            message.isRead = true
        }
        ObjectBox.get().boxFor(SystemMessageEntity::class.java)
            .put(messageList)
    }

    /**
     * Returns the newest message by create_time, or null when none are stored.
     */
    fun queryFirstMessage(): SystemMessageEntity? {
        val box = ObjectBox.get().boxFor(SystemMessageEntity::class.java)
        return box.query().order(SystemMessageEntity_.create_time, QueryBuilder.DESCENDING).build().findFirst()
    }

    fun queryMessageList(): List<SystemMessageEntity> {
        val box = ObjectBox.get().boxFor(SystemMessageEntity::class.java)
        return box.query().order(SystemMessageEntity_.create_time, QueryBuilder.DESCENDING).build().find()
    }

    fun queryUnreadMessageCount(): Int {
        val box = ObjectBox.get().boxFor(SystemMessageEntity::class.java)
        return box.query().equal(SystemMessageEntity_.isRead, false).build().find().size
    }

    /**
     * Resetting id to 0 makes ObjectBox assign a fresh one, so every call inserts a new record.
     */
    fun saveMessage(message: SystemMessageEntity) {
        message.id = 0
        ObjectBox.get().boxFor(SystemMessageEntity::class.java)
            .put(message)
    }
}
