/*
 * Moshi adapter that writes ClickTimeNotificationEntity as a JSON object with Long fields eId and
 * time, and reads it back. fromJson records in a bit mask whether eId was present. If it was, the
 * plain constructor is used; otherwise a synthetic constructor is called so the Kotlin default for
 * eId applies. time is assigned after construction and keeps its default when the key is absent.
 */
package com.sytarex.phonelive.db.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ClickTimeNotificationEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClickTimeNotificationEntity>() {
    /**
     * The order here sets the indices that selectName returns: 0 for eId, 1 for time, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eId", "time")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eId")

    @Volatile
    private var constructorRef: Constructor<ClickTimeNotificationEntity>? = null

    override fun fromJson(reader: JsonReader): ClickTimeNotificationEntity {
        var eId0: Long? = 0
        var time: Long? = null
        // All bits set means every defaulted constructor parameter is missing; reading eId clears
        // bit 0, leaving -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eId0 = longAdapter.fromJson(reader)
                    if (eId0 == null) {
                        throw Util.unexpectedNull("eId", "eId", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    time = longAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result: ClickTimeNotificationEntity
        // Example: {"eId":5} leaves mask0 at -2, so this calls ClickTimeNotificationEntity(5);
        // {"time":7} keeps -1 and takes the reflective path.
        if (mask0 == -2) {
            result = ClickTimeNotificationEntity(eId0!!)
        } else {
            // The reflective lookup is cached in a volatile field, so it normally runs once per
            // adapter; two threads racing only repeat the lookup.
            val localConstructor: Constructor<ClickTimeNotificationEntity> = this.constructorRef
                    ?: ClickTimeNotificationEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // With bit 0 set in mask0, the synthetic constructor ignores the placeholder eId0 of 0
            // and applies the declared default.
            result = localConstructor.newInstance(eId0, mask0, null)
        }
        result.time = time ?: result.time
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ClickTimeNotificationEntity?) {
        // A null entity is rejected here; nullable output needs the adapter wrapped with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eId")
        longAdapter.toJson(writer, value_.eId)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClickTimeNotificationEntity)"
}
