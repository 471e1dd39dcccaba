/*
 * Reads and writes SystemMessageEntity as a JSON object with Moshi. Only sId goes through the
 * constructor, so the bit mask in fromJson tracks just that one name. id, method, content,
 * create_time and isRead are assigned after construction and keep their defaults when absent.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SystemMessageEntity].
 */
class SystemMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SystemMessageEntity>() {
    /**
     * Cached defaults constructor, filled on the first read that lacks sId.
     */
    @Volatile
    private var constructorRef: Constructor<SystemMessageEntity>? = null

    /**
     * This order sets the branch numbers in fromJson: 0 is sId, 1 is the ObjectBox id, and so on
     * through 5 for isRead.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sId",
            "id",
            "method",
            "content",
            "create_time",
            "isRead")

    /**
     * Shared by sId, id and create_time.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "sId")

    /**
     * Shared by method and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "method")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRead")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SystemMessageEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemMessageEntity {
        var sId: Long = 0L
        var id: Long? = null
        var method: String? = null
        var content: String? = null
        var create_time: Long? = null
        var isRead: Boolean? = null
        // Bit 0 set means sId has not been seen yet; reading sId turns -1 into -2.
        var mask0 = -1
        // The input must be a JSON object; beginObject throws otherwise.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sId", "sId", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                // An explicit null for any field throws a JsonDataException from
                // Util.unexpectedNull rather than keeping the default.
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> create_time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time", "create_time", reader)
                5 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead", reader)
            }
        }
        reader.endObject()
        // All constructor parameters present: call the constructor directly, else use the synthetic defaults one.
        val result: SystemMessageEntity = if (mask0 == -2) {
            // sId came from the JSON, so the plain constructor is used and only non-null locals
            // overwrite the defaults.
            SystemMessageEntity(sId).also {
                it.id = id ?: it.id
                it.method = method ?: it.method
                it.content = content ?: it.content
                it.create_time = create_time ?: it.create_time
                it.isRead = isRead ?: it.isRead
            }
        } else {
            // A reflection lookup of Kotlin's synthetic constructor taking sId, the mask and a
            // marker; it is done once and cached.
            val localConstructor: Constructor<SystemMessageEntity> = this.constructorRef
                    ?: SystemMessageEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"method":"x"} leaves mask0 at -1, so sId defaults to 0; method then
            // becomes x, while content keeps its default and isRead stays false.
            val resultInstance = localConstructor.newInstance(sId, mask0, null)
            resultInstance.also {
                it.id = id ?: it.id
                it.method = method ?: it.method
                it.content = content ?: it.content
                it.create_time = create_time ?: it.create_time
                it.isRead = isRead ?: it.isRead
            }
        }
        return result
    }

    /**
     * Always writes all six names, sId before id, in options order; null input throws.
     */
    override fun toJson(writer: JsonWriter, value: SystemMessageEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sId")
        longAdapter.toJson(writer, value.sId)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("create_time")
        longAdapter.toJson(writer, value.create_time)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.endObject()
    }
}
