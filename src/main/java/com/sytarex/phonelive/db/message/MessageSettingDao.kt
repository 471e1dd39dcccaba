package com.sytarex.phonelive.db.message

import com.sytarex.phonelive.db.ObjectBox


object MessageSettingDao {
    fun querySetting(): MessageSettingEntity? {
        val box = ObjectBox.get().boxFor(MessageSettingEntity::class.java)
        // findUnique returns null when nothing is stored and throws when more than one record
        // matches, so saveSetting keeps exactly one.
        return box.query().build().findUnique()
    }

    fun saveSetting(setting: MessageSettingEntity) {
        val entity = querySetting()
        // Only one settings record is kept: drop the stored one before saving the new one.
        if (entity != null) {
            ObjectBox.get().boxFor(MessageSettingEntity::class.java).remove(entity!!)
        }
        ObjectBox.get().boxFor(MessageSettingEntity::class.java).put(setting)
    }
}
