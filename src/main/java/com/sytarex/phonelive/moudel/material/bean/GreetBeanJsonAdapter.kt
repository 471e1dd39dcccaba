/*
 * Converts GreetBean to and from JSON with Moshi. Unlike the profile adapter, it has no default
 * instance to fall back on. Every one of the four keys must be present and non-null, or fromJson
 * throws before constructing the data class. toJson writes the same four keys in the order of
 * options.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class GreetBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GreetBean>() {
    /**
     * selectName returns indices 0 to 3, which map to avatar_small, gender, nickname and uid in
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "avatar_small",
            "gender",
            "nickname",
            "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "avatar_small")

    /**
     * Serves both gender and uid, and is requested for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "gender")


    /**
     * 31 is the exact length of the result: 21 characters for the prefix, 9 for GreetBean and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("GreetBean").append(')') }

    override fun fromJson(reader: JsonReader): GreetBean {
        var avatar_small: String? = null
        var gender: Int? = null
        var nickname: String? = null
        var uid: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
                0 -> {
                    avatar_small = stringAdapter.fromJson(reader)
                    // A present key with a JSON null fails here through unexpectedNull, before the
                    // remaining keys are read.
                    if (avatar_small == null) {
                        throw JsonUtil.unexpectedNull("avatar_small",
                                "avatar_small", reader)
                    }
                }
                1 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) {
                        throw JsonUtil.unexpectedNull("gender", "gender",
                                reader)
                    }
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw JsonUtil.unexpectedNull("nickname", "nickname",
                                reader)
                    }
                }
                3 -> {
                    uid = intAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key fails through missingProperty. For example,
        // {"gender":1,"nickname":"a","uid":7} throws for avatar_small, the first argument checked.
        return GreetBean(
                avatar_small ?: throw JsonUtil.missingProperty("avatar_small", "avatar_small", reader),
                gender ?: throw JsonUtil.missingProperty("gender", "gender", reader),
                nickname ?: throw JsonUtil.missingProperty("nickname", "nickname", reader),
                uid ?: throw JsonUtil.missingProperty("uid", "uid", reader)
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GreetBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("uid")
        intAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
