/*
 * Converts AlbumBean to and from a JSON object with the keys id, photo, status, create_time and
 * thumb, handing each value to a String, Int or Long adapter obtained from Moshi. fromJson records
 * in a bit mask which keys it read. If every key is present, it calls the plain constructor. If
 * any key is missing, it calls a reflectively found default-arguments constructor, so AlbumBean's
 * own defaults fill the gaps. toJson always writes all five keys.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AlbumBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlbumBean>() {
    /**
     * The key order sets the indices that selectName returns: 0 is id, 1 photo, 2 status, 3
     * create_time and 4 thumb. The when branches and the mask bits follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "photo", "status",
        "create_time", "thumb")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "create_time")

    @Volatile
    private var constructorRef: Constructor<AlbumBean>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AlbumBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AlbumBean {
        var id: String? = null
        var photo: String? = null
        var status: Int? = 0
        var create_time: Long? = 0L
        var thumb: String? = null

        reader.beginObject()
        // All bits start set, and each key that is read clears its own bit. A bit still set
        // afterwards means that field was absent and must take its Kotlin default.
        var mask: Int = -1
        while (reader.hasNext()) {
            // If a key appears more than once, it is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key throws here instead of falling back to a default.
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                    mask = mask and 0b00001.inv()
                }

                1 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("photo", "photo", reader)
                    mask = mask and 0b00010.inv()
                }

                2 -> {
                    status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status", "status", reader)
                    mask = mask and 0b00100.inv()
                }

                3 -> {
                    create_time = longAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
                    mask = mask and 0b01000.inv()
                }

                4 -> {
                    thumb = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("thumb", "thumb", reader)
                    mask = mask and 0b10000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This compares only the low five bits. When all of them are cleared, every local was
        // assigned, so the casts below cannot fail.
        if (mask == 0b11111.inv()) {
            @Suppress("UNCHECKED_CAST")
            return AlbumBean(
                id = id as String,
                photo = photo as String,
                status = status as Int,
                create_time = create_time as Long,
                thumb = thumb as String
            )
        } else {
            // For example, {"id":"a","photo":"b"} leaves bits 2 to 4 set. The constructor then
            // gets status=1, create_time=0 and thumb="" from AlbumBean, not the local 0 values and
            // null.
            val localConstructor: Constructor<AlbumBean> = this.constructorRef ?:
                    AlbumBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                photo,
                status,
                create_time,
                thumb,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlbumBean?) {
        // Only a non-null bean can be written, and nullSafe() handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("create_time")
        longAdapter.toJson(writer, value_.create_time)
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)
        writer.endObject()
    }
}
