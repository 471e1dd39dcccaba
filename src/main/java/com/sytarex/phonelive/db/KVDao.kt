/*
 * Stores single typed values in ObjectBox under string keys, with one entity class per type
 * (float, int, long, String, boolean). Every operation first runs a case-insensitive equality
 * query on the entity's key property, so "Volume" and "volume" address the same record. Getters
 * return the first match or the caller's default. Putters change the first match in place or
 * insert a new entity. Removers delete every match. ObjectBox.init must have run before any call,
 * since each method goes through ObjectBox.get().
 */
package com.sytarex.phonelive.db

import com.sytarex.phonelive.db.kv.KVBoolean
import com.sytarex.phonelive.db.kv.KVBoolean_
import com.sytarex.phonelive.db.kv.KVFloat
import com.sytarex.phonelive.db.kv.KVFloat_
import com.sytarex.phonelive.db.kv.KVInt
import com.sytarex.phonelive.db.kv.KVInt_
import com.sytarex.phonelive.db.kv.KVLong
import com.sytarex.phonelive.db.kv.KVLong_
import com.sytarex.phonelive.db.kv.KVString
import com.sytarex.phonelive.db.kv.KVString_

import io.objectbox.query.QueryBuilder

/**
 * Holds no cache, so each call reads or writes the database directly and a value put is seen by
 * the next get.
 */
object KVDao {

    /**获取float类型*/
    fun getKVFloatValue(key: String, def: Float = 0.0f): Float {
        val floatBox = ObjectBox.get().boxFor(KVFloat::class.java)
        // The safe-call chain can end in null, and the empty check below treats that the same as
        // no match.
        val floats = floatBox.query()?.equal(KVFloat_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // With no stored entry the default comes back unchanged, e.g. getKVFloatValue("x", 1.5f)
        // gives 1.5f for an unknown key.
        if (floats.isNullOrEmpty()) {
            return def
        }
        // If several stored keys differ only in case, whichever find() returns first wins.
        return floats.first().value
    }

    /**添加/覆盖float类型*/
    fun putKVFloatValue(key: String, value: Float = 0.0f) {
        val floatBox = ObjectBox.get().boxFor(KVFloat::class.java)
        val floats = floatBox.query()?.equal(KVFloat_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // No match means a new entity is built from key and value alone and inserted.
        if (floats.isNullOrEmpty()) {
            val kvFloat = KVFloat(key = key, value = value)
            ObjectBox.saveToDatabase(kvFloat)
        } else {
            // The entity came from the query and carries its stored id, so put overwrites that row
            // instead of adding a second one; other case variants of the key keep their old
            // values.
            val kvFloat = floats.first()
            kvFloat.value = value
            ObjectBox.updateDatabase(kvFloat)
        }
    }

    /**清除float类型*/
    fun removeKVFloat(key: String) {
        val floatBox = ObjectBox.get().boxFor(KVFloat::class.java)
        val floats = floatBox.query()?.equal(KVFloat_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Deletes every case-insensitive match in one call.
        ObjectBox.getDaoBox<KVFloat>().remove(floats)
    }


    /**获取int类型*/
    fun getKVIntValue(key: String, def: Int = 0): Int {
        val box = ObjectBox.get().boxFor(KVInt::class.java)
        val dbList = box.query()?.equal(KVInt_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Same rule as the float getter in one expression: the first match's value, else def.
        return if (!dbList.isNullOrEmpty()) dbList.first().value else def
    }

    /**添加/覆盖int类型*/
    fun putKVIntValue(key: String, value: Int) {
        val kvBox = ObjectBox.get().boxFor(KVInt::class.java)
        val values = kvBox.query()?.equal(KVInt_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Same insert-or-update rule as putKVFloatValue.
        if (values.isNullOrEmpty()) {
            val kvValue = KVInt(key = key, value = value)
            ObjectBox.saveToDatabase(kvValue)
        } else {
            val kvint = values.first()
            kvint.value = value
            ObjectBox.updateDatabase(kvint)
        }
    }

    /**清除int类型*/
    fun removeKVInt(key: String) {
        val kvBox = ObjectBox.get().boxFor(KVInt::class.java)
        val values = kvBox.query()?.equal(KVInt_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Removes all matches, so after this getKVIntValue returns its default for the key.
        ObjectBox.getDaoBox<KVInt>().remove(values)
    }


    /**获取long类型*/
    fun getKVLongValue(key: String, def: Long = 0L): Long {
        val box = ObjectBox.get().boxFor(KVLong::class.java)
        val dbValues = box.query()?.equal(KVLong_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // An empty or null result falls back to def, e.g. getKVLongValue("t") gives 0L when
        // nothing is stored.
        if (dbValues.isNullOrEmpty()) {
            return def
        }
        return dbValues.first().value
    }

    /**添加/覆盖long类型*/
    fun putKVLongValue(key: String, value: Long) {
        val box = ObjectBox.get().boxFor(KVLong::class.java)
        val dbList = box.query()?.equal(KVLong_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        if (dbList.isNullOrEmpty()) {
            val dbEntity = KVLong(key = key, value = value)
            ObjectBox.saveToDatabase(dbEntity)
        } else {
            val dbEntity = dbList.first()
            dbEntity.value = value
            ObjectBox.updateDatabase(dbEntity)
        }
    }

    /**清除long类型*/
    fun removeKVLong(key: String) {
        val box = ObjectBox.get().boxFor(KVLong::class.java)
        val dbValues = box.query()?.equal(KVLong_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Deletes every case variant of the key at once.
        ObjectBox.getDaoBox<KVLong>().remove(dbValues)
    }


    /**获取String类型*/
    fun getKVStringValue(key: String, def: String = ""): String {
        val box = ObjectBox.get().boxFor(KVString::class.java)
        val dbValues = box.query()?.equal(KVString_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // firstOrNull and the null-safe value read fall through to def when no first element or
        // value is available.
        if (!dbValues.isNullOrEmpty()) {
            dbValues.firstOrNull()?.value?.let {
                return it
            }
        }
        return def
    }

    /**添加/覆盖String类型*/
    fun putKVStringValue(key: String, value: String = "") {
        val kvBox = ObjectBox.get().boxFor(KVString::class.java)
        val values = kvBox.query()?.equal(KVString_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        if (values.isNullOrEmpty()) {
            // An omitted value stores the empty-string default of this method.
            ObjectBox.saveToDatabase(KVString(key = key, value = value))
        } else {
            // Inside run, this is the stored entity, so this.value is its field and the bare value
            // is the parameter being written.
            values.first().run {
                this.value = value
                ObjectBox.updateDatabase(this)
            }
        }
    }

    /**清除String类型*/
    fun removeKVString(key: String) {
        val box = ObjectBox.get().boxFor(KVString::class.java)
        val dbValues = box.query()?.equal(KVString_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        ObjectBox.getDaoBox<KVString>().remove(dbValues)
    }

    /**获取boolean类型*/
    fun getKVBooleanValue(key: String, def: Boolean = false): Boolean {
        val box = ObjectBox.get().boxFor(KVBoolean::class.java)
        val dbValues = box.query()?.equal(KVBoolean_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Returns def, false by default, when no entry matches the key in any letter case.
        return if (!dbValues.isNullOrEmpty()) dbValues.first().value else def
    }

    /**添加/覆盖boolean类型*/
    fun putKVBooleanValue(key: String, value: Boolean) {
        val box = ObjectBox.get().boxFor(KVBoolean::class.java)
        val dbValues = box.query()?.equal(KVBoolean_.key, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        // Same insert-or-update rule as the other putters; only the first match is changed.
        if (dbValues.isNullOrEmpty()) {
            val kvBoolean = KVBoolean(key = key, value = value)
            ObjectBox.saveToDatabase(kvBoolean)
        } else {
            val kvBoolean = dbValues.first()
            kvBoolean.value = value
            ObjectBox.updateDatabase(kvBoolean)
        }
    }

}
