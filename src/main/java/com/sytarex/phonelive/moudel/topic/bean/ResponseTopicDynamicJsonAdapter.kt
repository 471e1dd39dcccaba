/*
 * Reads and writes ResponseTopicDynamic as a JSON object whose only known key is list. Unlike the
 * constructor-based adapters, it calls the no-argument constructor and then assigns the list. As a
 * result, an absent key keeps the default empty list, while an explicit null still throws.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseTopicDynamicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTopicDynamic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * Types.newParameterizedType keeps DynamicBean as the element type, which a bare MutableList
     * class reference would lose to erasure.
     */
    private val mutableListOfDynamicBeanAdapter: JsonAdapter<MutableList<DynamicBean>> =
			moshi.adapter(Types.newParameterizedType(MutableList::class.java,
			DynamicBean::class.java), emptySet(), "list")

    /**
     * 42 is the 21-character prefix, plus the 20-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("ResponseTopicDynamic").append(')') }

    override fun fromJson(reader: JsonReader): ResponseTopicDynamic {
        var list: MutableList<DynamicBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = mutableListOfDynamicBeanAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseTopicDynamic().apply {
            // If list never appeared, the local is still null, so the property keeps the ArrayList
            // set by the constructor instead of failing.
            this.list = list ?: this.list
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTopicDynamic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfDynamicBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
