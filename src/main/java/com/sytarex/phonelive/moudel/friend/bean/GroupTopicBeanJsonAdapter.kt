/*
 * Converts GroupTopicBean to and from JSON objects with Moshi, using one string adapter and one
 * int adapter for its five fields. Reading stores each value in a nullable local, where null means
 * the key has not been seen yet. After the object ends every field is required: an absent key
 * throws a missing-property error, and a JSON null throws as soon as it is read. Writing emits all
 * five fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * No mutable state, so one instance can serve any number of reads and writes.
 */
class GroupTopicBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GroupTopicBean>() {


    /**
     * Position in this list is the branch number used by fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "id", "list_order", "number", "topic_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Capacity 36 covers 21 prefix characters, 14 for the class name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("GroupTopicBean").append(')')
            .toString()
    }

    /**
     * Unlike a mask-based read, this path has no defaults to fall back on, so every key must
     * appear with a non-null value.
     */
    override fun fromJson(reader: JsonReader): GroupTopicBean {

        // Nullable locals track presence: a value stays null only if its key never appeared.
        var icon: String? = null
        var id: Int? = null
        var list_order: Int? = null
        var number: Int? = null
        var topic_name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here, and a repeated key keeps the last value read.
                0 -> icon = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("icon",
                        "icon", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id",
                        "id", reader)
                2 -> list_order = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list_order",
                        "list_order", reader)
                3 -> number = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("number", "number",
                        reader)
                4 -> topic_name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("topic_name",
                        "topic_name", reader)

            }
        }
        reader.endObject()
        // Each missing field is checked in constructor order, so the error names the first absent
        // field in that order.
        return GroupTopicBean(
            icon ?: throw JsonUtil.missingProperty("icon", "icon", reader),
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            list_order ?: throw JsonUtil.missingProperty("list_order", "list_order", reader),
            number ?: throw JsonUtil.missingProperty("number", "number", reader),
            topic_name ?: throw JsonUtil.missingProperty("topic_name", "topic_name", reader)
        )
    }


    /**
     * A null object throws; callers that need nulls wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: GroupTopicBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five fields are always written, matching the option order used on read.
            writer.beginObject()
            writer.name("icon")
            stringAdapter.toJson(writer, value.icon)
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("list_order")
            intAdapter.toJson(writer, value.list_order)
            writer.name("number")
            intAdapter.toJson(writer, value.number)
            writer.name("topic_name")
            stringAdapter.toJson(writer, value.topic_name)


            writer.endObject()
        }
    }


}
