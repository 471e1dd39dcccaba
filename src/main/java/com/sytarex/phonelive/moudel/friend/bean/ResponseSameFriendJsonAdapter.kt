/*
 * Reads and writes ResponseSameFriend through Moshi using a single key, list, whose elements pass
 * through the SameFriendBean list adapter. fromJson skips every other key and replaces the default
 * empty list only when list is present. toJson always writes list and rejects a null object.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.friend.adapter.SameFriendBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSameFriendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSameFriend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfSameFriendBeanAdapter:
            JsonAdapter<MutableList<SameFriendBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, SameFriendBean::class.java),
        emptySet(), "list")

    /**
     * 40 is the 21-character prefix plus the 18-character class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResponseSameFriend").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseSameFriend {
        var list: MutableList<SameFriendBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // "list": null throws here instead of keeping the empty default, while a
                    // missing key keeps that default.
                    list = mutableListOfSameFriendBeanAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ResponseSameFriend().apply {
            // For {"other":1}, the result is a ResponseSameFriend with its initial empty list.
            this.list = list ?: this.list
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseSameFriend?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfSameFriendBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
