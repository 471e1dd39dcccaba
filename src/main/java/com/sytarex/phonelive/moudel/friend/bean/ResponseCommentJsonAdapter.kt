/*
 * Reads and writes ResponseComment as a JSON object whose only key, "list", holds UserEvaluateItem
 * elements handled by a list adapter from Moshi. fromJson collects the list while scanning keys,
 * then copies it into a new ResponseComment, so a missing key leaves the default empty list. A
 * JSON null list, or a null value passed to toJson, throws instead of being stored or written.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseComment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfUserEvaluateItemAdapter:
            JsonAdapter<MutableList<UserEvaluateItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            UserEvaluateItem::class.java
        ), emptySet(), "list"
    )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ResponseComment").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseComment {
        var list: MutableList<UserEvaluateItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list =
                    mutableListOfUserEvaluateItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "list", "list", reader
                            )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        return ResponseComment().apply {
            this.list = list ?: this.list
        }
    }

    /**
     * The key is written even when the list is empty, giving {"list":[]}.
     */
    override fun toJson(writer: JsonWriter, value: ResponseComment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfUserEvaluateItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
