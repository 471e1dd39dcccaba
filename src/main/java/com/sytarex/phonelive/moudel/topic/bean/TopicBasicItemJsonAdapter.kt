/*
 * Maps TopicBasicItem to and from a flat JSON object of three string and three int fields.
 * fromJson stores each value in a nullable local chosen by the index that selectName returns, then
 * calls the data class constructor. A JSON null therefore fails during the scan, and an absent key
 * fails after endObject. toJson writes the keys in the same order as the options table, using two
 * value adapters fetched once per instance and shared by fields of the same type.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicBasicItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicBasicItem>() {
    /**
     * The indices run from icon at 0 to topic_name at 5 and must stay aligned with the when cases
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "id", "intro",
			"list_order", "number", "topic_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"icon")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "id")

    /**
     * 36 is the 21-character prefix, plus 14 for TopicBasicItem, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("TopicBasicItem").append(')') }

    override fun fromJson(reader: JsonReader): TopicBasicItem {
        var icon: String? = null
        var id: Int? = null
        var intro: String? = null
        var list_order: Int? = null
        var number: Int? = null
        var topic_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads exactly one value from the reader; if a key appears twice, the
            // later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
				reader)

                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro",
				"intro", reader)

                3 -> list_order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list_order",
				"list_order", reader)

                4 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
				"number", reader)

                5 -> topic_name = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("topic_name", "topic_name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // extra keys in the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in parameter order, so if both id and intro are absent, the
        // error names id.
        return TopicBasicItem(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
            list_order = list_order ?: throw Util.missingProperty("list_order", "list_order", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            topic_name = topic_name ?: throw Util.missingProperty("topic_name", "topic_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicBasicItem?) {
        // Nullable values should be written through nullSafe(), which handles null before this
        // check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("list_order")
        intAdapter.toJson(writer, value_.list_order)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("topic_name")
        stringAdapter.toJson(writer, value_.topic_name)
        writer.endObject()
    }
}
