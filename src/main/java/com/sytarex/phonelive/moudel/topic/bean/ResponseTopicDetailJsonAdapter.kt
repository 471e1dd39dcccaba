/*
 * Converts ResponseTopicDetail to and from a JSON object with seven fields: three go through one
 * shared Int adapter and four through one shared String adapter. fromJson reads the object once
 * and matches each key against the options table by index. It keeps the values in nullable locals
 * and builds the object only after endObject, so every field must appear and none may be JSON
 * null. toJson writes the same seven keys in a fixed order. Both value adapters are resolved from
 * Moshi once, at construction, and reused on every call.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseTopicDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTopicDetail>() {
    /**
     * The position of each name here is the case number used in fromJson, for example "number" is
     * index 2, so inserting or reordering a name must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follow_count", "is_follow",
			"number", "topic_name", "intro", "icon", "cover")
    /**
     * The last argument only names the property in error messages; the same adapter also reads and
     * writes is_follow and number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "follow_count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"topic_name")

    /**
     * Capacity 41 is the exact length of the result: a 21-character prefix, the 19-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("ResponseTopicDetail").append(')') }

    override fun fromJson(reader: JsonReader): ResponseTopicDetail {
        var follow_count: Int? = null
        var is_follow: Int? = null
        var number: Int? = null
        var topic_name: String? = null
        var intro: String? = null
        var icon: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here through unexpectedNull,
                // instead of leaving the local null and being reported later as missing.
                0 -> follow_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow_count",
				"follow_count", reader)
                1 -> is_follow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_follow",
				"is_follow", reader)
                2 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
				reader)
                3 -> topic_name = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("topic_name", "topic_name", reader)
                4 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro",
				"intro", reader)
                5 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
				reader)
                6 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
				"cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, so construction stops with
        // missingProperty naming that field; a repeated key just keeps its last value.
        return ResponseTopicDetail(
            follow_count = follow_count ?: throw Util.missingProperty("follow_count", "follow_count",
				reader),
            is_follow = is_follow ?: throw Util.missingProperty("is_follow", "is_follow", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            topic_name = topic_name ?: throw Util.missingProperty("topic_name", "topic_name", reader),
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTopicDetail?) {
        // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe()
        // handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follow_count")
        intAdapter.toJson(writer, value_.follow_count)
        writer.name("is_follow")
        intAdapter.toJson(writer, value_.is_follow)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("topic_name")
        stringAdapter.toJson(writer, value_.topic_name)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
