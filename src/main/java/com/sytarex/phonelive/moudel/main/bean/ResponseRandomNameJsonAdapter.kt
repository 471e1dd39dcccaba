/*
 * Reads and writes ResponseRandomName as a JSON object with one nickname key, using a nested
 * String adapter. fromJson skips every other key and builds the object with its no-argument
 * constructor only after the object closes.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ResponseRandomName 的 JSON 自动生成风格适配器
 */
class ResponseRandomNameJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRandomName>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("nickname")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickname")

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ResponseRandomName")
        sb.append(')')
        return sb.toString()
    }

    /**
     * 从 JSON -> ResponseRandomName
     */
    override fun fromJson(reader: JsonReader): ResponseRandomName {
        var nickname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nickname =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                }
            }
        }
        reader.endObject()

        // 如果 JSON 中确实没有 nickname，那么保持默认值即可
        val obj = ResponseRandomName()
        // An absent nickname key keeps the value the class initialises it to; an explicit JSON
        // null never reaches this line, because it throws unexpectedNull inside the loop.
        obj.nickname = nickname ?: obj.nickname

        return obj
    }

    /**
     * 从对象 -> 输出 JSON
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRandomName?) {
        // Null input throws rather than emitting JSON null. The nickname key is always written,
        // even when it still holds its initial value.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }
}
