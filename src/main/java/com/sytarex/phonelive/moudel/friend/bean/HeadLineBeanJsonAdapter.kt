/*
 * Converts between JSON objects and HeadLineBean for Moshi, reusing one string adapter and one int
 * adapter across all fields. Reading matches each key against a fixed name table by index and
 * holds each value in a nullable local. It builds the bean only after the object closes, so every
 * field must appear. Writing emits the nine fields in that same table order. The adapter holds
 * only immutable fields, so one instance can serve repeated reads and writes.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadLineBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HeadLineBean>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 8
     * depend on this order; for example, "time" yields 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar_small", "gift_img", "gift_name", "gift_num", "nickname",
            "time", "to_nickname", "touid", "uid")

    /**
     * Shared by all seven String fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "avatar_small")

    /**
     * Uses the primitive int class and serves both gift_num and time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "gift_num")

    /**
     * Capacity 34 is the exact length of the text built: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("HeadLineBean").append(')')
        }

    override fun fromJson(reader: JsonReader): HeadLineBean {
        // Each local stays null until its key is read, so the end of parsing can tell a missing
        // key from one already seen; a repeated key simply overwrites the earlier value.
        var _reader_avatar_small: String? = null
        var _reader_gift_img: String? = null
        var _reader_gift_name: String? = null
        var _reader_gift_num: Int? = null
        var _reader_nickname: String? = null
        var _reader_time: Int? = null
        var _reader_to_nickname: String? = null
        var _reader_touid: String? = null
        var _reader_uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key returns its index in options, and any other key returns -1.
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails here through unexpectedNull, not
                // later as a missing property.
                0 -> _reader_avatar_small = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("avatar_small", "avatar_small", reader)
                1 -> _reader_gift_img = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gift_img", "gift_img", reader)
                2 -> _reader_gift_name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gift_name", "gift_name", reader)
                3 -> _reader_gift_num = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gift_num", "gift_num", reader)
                4 -> _reader_nickname = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nickname", "nickname", reader)
                5 -> _reader_time = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("time", "time", reader)
                6 -> _reader_to_nickname = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("to_nickname", "to_nickname", reader)
                7 -> _reader_touid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("touid", "touid", reader)
                8 -> _reader_uid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("uid", "uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are skipped, so extra keys in the object do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so the first absent one is reported; an empty
        // object {} fails on avatar_small.
        return HeadLineBean(
            _reader_avatar_small ?: throw Util.missingProperty("avatar_small", "avatar_small",
                reader), _reader_gift_img ?: throw Util.missingProperty("gift_img", "gift_img",
                reader), _reader_gift_name ?: throw Util.missingProperty("gift_name",
                "gift_name", reader), _reader_gift_num ?: throw Util.missingProperty("gift_num",
                "gift_num", reader), _reader_nickname ?: throw Util.missingProperty("nickname",
                "nickname", reader), _reader_time ?: throw Util.missingProperty("time", "time",
                reader), _reader_to_nickname ?: throw
                Util.missingProperty("to_nickname", "to_nickname", reader), _reader_touid ?:
                throw Util.missingProperty("touid", "touid", reader), _reader_uid ?: throw
                Util.missingProperty("uid", "uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeadLineBean?) {
        // Null input is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every field is always written because
        // none is nullable.
        writer.beginObject()
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value.avatar_small)
        writer.name("gift_img")
        stringAdapter.toJson(writer, value.gift_img)
        writer.name("gift_name")
        stringAdapter.toJson(writer, value.gift_name)
        writer.name("gift_num")
        intAdapter.toJson(writer, value.gift_num)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("time")
        intAdapter.toJson(writer, value.time)
        writer.name("to_nickname")
        stringAdapter.toJson(writer, value.to_nickname)
        writer.name("touid")
        stringAdapter.toJson(writer, value.touid)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
