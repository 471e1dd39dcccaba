/*
 * Maps ResponseEnterGroup to and from a JSON object that carries one "id" string. fromJson scans
 * the keys, keeps the value under "id" and skips all others, then builds the result, so a missing
 * key keeps the empty default. A JSON null id throws, and toJson throws on a null value.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseEnterGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseEnterGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ResponseEnterGroup {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A pair such as "id": null is rejected here rather than turned into an empty
                // string.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseEnterGroup().apply {
            this.id = id ?: this.id
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseEnterGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The initial capacity of 40 equals the length of the built text: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResponseEnterGroup").append(')')
    }
}
