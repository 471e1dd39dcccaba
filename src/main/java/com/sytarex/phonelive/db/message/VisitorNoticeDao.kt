/*
 * Keeps visitor notices in an ObjectBox box through a batch upsert keyed on opposite_uid, plain
 * inserts, newest-first reads, an unread count and a mark-all-read. Every method opens the box
 * through ObjectBox.get() on each call, so no state is held here.
 */
package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox

object VisitorNoticeDao {

    //保存或更新消息列表
    fun batchSaveOrUpdateMessage(list: List<VisitorNoticeEntity>) {
        // Items are queried and written one at a time, so a repeated opposite_uid later in the
        // list updates the record just written.
        for (i in list) {
            val existingMessage = ObjectBox.get().boxFor(VisitorNoticeEntity::class.java)
                .query()
                .equal(VisitorNoticeEntity_.opposite_uid, i.opposite_uid)
                .build().findFirst()
            if (existingMessage == null) {
                ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).put(i)
            } else {
                // Only count and time are refreshed, and the notice is flagged unread again; the
                // other stored fields stay as they were.
                existingMessage.count = i.count
                existingMessage.isRead = false
                existingMessage.time = i.time
                ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).put(existingMessage)
            }
        }
    }

    fun queryMessageList(): List<VisitorNoticeEntity> {
        // Flag 1 is QueryBuilder.DESCENDING, so results run from the largest time down.
        val inqueryMessageList = ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).query()
            .order(VisitorNoticeEntity_.time, 1).build().find()
        return inqueryMessageList
    }

    //查询最新信息
    fun queryFirstMessage(): VisitorNoticeEntity? {
        // Under the same descending order this is the newest notice, or null when the box is
        // empty.
        val first = ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).query()
            .order(VisitorNoticeEntity_.time, 1).build().findFirst()
        return first
    }

    //保存消息列表
    fun batchSaveMessage(messages: List<VisitorNoticeEntity>) {
        ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).put(messages)
    }

    //保存一条消息
    fun saveMessage(message: VisitorNoticeEntity) {
        ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).put(message)
    }

    //批量更新为已读
    fun batchUpdateMessage() {
        val unread = ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).query()
            .equal(VisitorNoticeEntity_.isRead, false).build().find()
        unread.forEach { it.isRead = true }
        ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).put(unread)

    }

    //查询未读消息数量
    fun queryUnreadMessageCount(): Int {
        // The count comes from loading every unread entity and taking the list size.
        val unread = ObjectBox.get().boxFor(VisitorNoticeEntity::class.java).query()
            .equal(VisitorNoticeEntity_.isRead, false)
            .build().find()

        return unread.size
    }
}
