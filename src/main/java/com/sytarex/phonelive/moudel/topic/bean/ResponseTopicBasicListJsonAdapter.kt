/*
 * Moshi adapter that maps a JSON object holding one required key, list, to ResponseTopicBasicList
 * and back. fromJson skips every other key and builds the object only once the end of the object
 * has been reached. toJson writes the single key through the same list adapter.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("UNCHECKED_CAST")
public class ResponseTopicBasicListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseTopicBasicList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * The parameterized type makes Moshi build a list adapter that hands each element to whatever
     * adapter it resolves for TopicBasicItem.
     */
    private val mutableListOfTopicBasicItemAdapter: JsonAdapter<MutableList<TopicBasicItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            TopicBasicItem::class.java), emptySet(), "list")

    override fun toString(): String {
        // 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
        // parenthesis.
        return StringBuilder(44)
                .append("GeneratedJsonAdapter(")
                .append("ResponseTopicBasicList")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ResponseTopicBasicList {
        var list: MutableList<TopicBasicItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null array fails here with unexpectedNull; an empty array is
                // accepted and gives an empty list.
                0 -> list = mutableListOfTopicBasicItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list",
                        "list", reader)
            }
        }
        reader.endObject()
        // The class has no default for list, so an object without the key fails with
        // missingProperty rather than producing an empty list.
        return ResponseTopicBasicList(list ?: throw JsonUtil.missingProperty("list", "list",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseTopicBasicList?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        mutableListOfTopicBasicItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
