package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox

import io.objectbox.query.QueryBuilder

object InteractiveMessageDao {
    fun queryMessageList(): List<InteractiveMessageEntity> {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        return box.query().order(InteractiveMessageEntity_.time, 1)
            .build()
            .find()
    }


    /**
     * 查询某类型的消息
     */
    fun queryMessageList(method:String): List<InteractiveMessageEntity> {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        // The match is case-sensitive, so a method differing only in letter case is not returned.
        return box.query().equal(InteractiveMessageEntity_.method, method, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .find()
    }


    /**
     * 查询第一条消息
     */
    fun queryFirstMessage(): InteractiveMessageEntity? {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        return box.query().order(InteractiveMessageEntity_.time, 1)
            .build()
            .findFirst()
    }

    /**
     * 根据用户ID查询是否已存在记录
     */
    fun queryMessageByUid(uid: String): InteractiveMessageEntity? {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        // The uid is compared case-sensitively, so uids differing only in letter case count as
        // different records.
        return box.query()
            .equal(InteractiveMessageEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .findUnique()
    }

    /**
     * 保存单条消息
     */
    fun saveMessage(message: InteractiveMessageEntity) {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        box.put(message)
    }

    /**
     * 批量保存消息
     */
    fun batchSaveMessage(messages: List<InteractiveMessageEntity>) {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        box.put(messages)
    }

    /**
     * 批量更新所有未读消息为已读
     */
    fun batchUpdateMessage() {
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        val unreadMessages = box.query()
            .equal(InteractiveMessageEntity_.isRead, false)
            .build()
            .find()
        unreadMessages.forEach {
            it.isRead = true
        }
        // Only the loaded copies are set to read; the stored rows stay unread until this call
        // receives the list.
        ObjectBox.get().boxFor(InteractiveMessageEntity::class.java).put(unreadMessages)
    }

    /**
     * 查询未读消息数量
     */
    fun queryUnreadMessageCount(): Int{
        val box = ObjectBox.get().boxFor(InteractiveMessageEntity::class.java)
        // Counts by loading every unread row, so the cost grows with the number of unread
        // messages.
        val unreadMessages = box.query()
            .equal(InteractiveMessageEntity_.isRead, false)
            .build()
            .find()

        return unreadMessages.size
    }

}
