/*
 * Reads and writes ResponseGroupRecommend as a JSON object with a list of DynamicBean under "list"
 * and a list of GroupTopicBean under "topic". fromJson reads the keys in any order into nullable
 * locals. It then builds the object with the no-arg constructor and overwrites only the fields
 * whose keys appeared. toJson always writes both keys in that fixed order. The two list adapters
 * are fetched from Moshi once, when the adapter is built, and are reused on every call.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseGroupRecommendJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseGroupRecommend>() {
    /**
     * The order of names fixes the indexes that selectName returns: 0 for "list", 1 for "topic",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "topic")

    private val mutableListOfDynamicBeanAdapter: JsonAdapter<List<DynamicBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, DynamicBean::class.java), emptySet(), "list")

    private val mutableListOfGroupTopicBeanAdapter: JsonAdapter<List<GroupTopicBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, GroupTopicBean::class.java), emptySet(), "topic")

    override fun toString(): String {
        // The initial capacity matches the result exactly: 44 = 21 characters of
        // "GeneratedJsonAdapter(" + 22 of the type name + 1 closing parenthesis.
        val size = 28 + 16
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("ResponseGroupRecommend")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseGroupRecommend {
        reader.beginObject()
        var list: List<DynamicBean>? = null
        var topic: List<GroupTopicBean>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are skipped, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key is present with a JSON null value, this throws a JsonDataException
                // that names the field, instead of storing null.
                0 -> list = mutableListOfDynamicBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list",
                        "list", reader)
                1 -> topic = mutableListOfGroupTopicBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("topic",
                        "topic", reader)
            }
        }
        reader.endObject()
        val result = ResponseGroupRecommend()
        // When a key was absent its local is still null, so the field keeps whatever the
        // constructor assigned.
        result.list = list ?: result.list
        result.topic = topic ?: result.topic
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseGroupRecommend?) {

        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("list")
            mutableListOfDynamicBeanAdapter.toJson(writer, value.list)
            writer.name("topic")
            mutableListOfGroupTopicBeanAdapter.toJson(writer, value.topic)
            writer.endObject()
        }
    }

}
