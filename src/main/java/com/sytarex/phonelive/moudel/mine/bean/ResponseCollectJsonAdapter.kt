/*
 * Converts ResponseCollect to and from a JSON object whose only known key is collect_id. fromJson
 * walks the object's names, reads collect_id as a non-null string, skips every other key along
 * with its value, and then copies what it read onto a new instance built with the no-arg
 * constructor. toJson writes that one key back, so a read followed by a write keeps only
 * collect_id.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseCollectJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCollect>() {

    /**
     * selectName returns a name's index in this list, so 0 means collect_id and -1 means any other
     * name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("collect_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "collect_id"
    )

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ResponseCollect").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseCollect {
        reader.beginObject()
        var collect_id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws, while a missing key is allowed.
                0 -> collect_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("collect_id", "collect_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key was absent, the instance keeps whatever collect_id its constructor set.
        return ResponseCollect()
            .also { it.collect_id = collect_id ?: it.collect_id }
    }

    override fun toJson(writer: JsonWriter, value: ResponseCollect?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collect_id")
        stringAdapter.toJson(writer, value.collect_id)
        writer.endObject()
    }
}
