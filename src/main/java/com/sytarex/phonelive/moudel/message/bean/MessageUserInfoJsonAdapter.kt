/*
 * Converts MessageUserInfo objects to and from JSON objects with the keys uid, nickname,
 * avatar_small and is_real, using Moshi's streaming reader and writer. Reading gathers each key
 * into a local nullable variable and builds the object only after the JSON object closes. Writing
 * emits all four keys in a fixed order. The two delegate adapters are created once from the Moshi
 * instance given to the constructor and reused on every call.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageUserInfo>() {
    /**
     * The position of each name sets the index selectName returns in fromJson (0 uid, 1 nickname,
     * 2 avatar_small, 3 is_real), so any reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "nickname", "avatar_small",
            "is_real")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "is_real")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("MessageUserInfo").append(')')
        }
    }

    /**
     * A key present with a JSON null fails at once with unexpectedNull, and a key never seen fails
     * with missingProperty after the whole object is read. If a key appears twice, the last value
     * wins. For example, {"uid":"7","nickname":"a","avatar_small":"b"} throws missingProperty for
     * is_real.
     */
    override fun fromJson(reader: JsonReader): MessageUserInfo {
        var uid: String? = null
        var nickname: String? = null
        var avatar_small: String? = null
        var is_real: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                2 -> avatar_small = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar_small", "avatar_small",
                        reader)
                3 -> is_real = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_real", "is_real", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested array or object whole, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageUserInfo(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                avatar_small = avatar_small ?: throw Util.missingProperty("avatar_small", "avatar_small", reader),
                is_real = is_real ?: throw Util.missingProperty("is_real", "is_real", reader)
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null; callers that need that must
     * use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MessageUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("is_real")
        intAdapter.toJson(writer, value_.is_real)
        writer.endObject()
    }
}
