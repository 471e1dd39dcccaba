/*
 * Treats the ObjectBox box for ClickTimeNotificationEntity as a single-record slot. gainTime
 * returns the first stored row, or null when the box is empty. saveOrUpdate removes the current
 * first row before putting the new entity.
 */
package com.sytarex.phonelive.db.time

import com.sytarex.phonelive.db.ObjectBox

object ClickTimeNotificationDao {

    fun gainTime(): ClickTimeNotificationEntity? {
        val box = ObjectBox.get().boxFor(ClickTimeNotificationEntity::class.java)
        val builder = box.query()
        val query = builder.build()
        return query.findFirst()
    }

    fun saveOrUpdate(entity: ClickTimeNotificationEntity) {
        val box = ObjectBox.get().boxFor(ClickTimeNotificationEntity::class.java)
        val builder = box.query()
        val query = builder.build()
        // Only the first row found is removed, so a box that already holds several rows keeps the
        // others.
        val temp = query.findFirst()

        if (temp != null) {
            ObjectBox.get().boxFor(ClickTimeNotificationEntity::class.java).remove(temp)
        }
        ObjectBox.get().boxFor(ClickTimeNotificationEntity::class.java).put(entity)
    }

}
