/*
 * Converts ResponseInterestBean to and from JSON with Moshi, handling only the personality_iam
 * array. fromJson reads that key into a nullable local, skips any other key, and copies the list
 * into a new instance only if the key appeared. toJson always writes the single key.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseInterestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseInterestBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("personality_iam")

    /**
     * Requests a List<String> adapter through a parameterized type, since the raw List class alone
     * would carry no element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "personality_iam")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseInterestBean)"
    }

    override fun fromJson(reader: JsonReader): ResponseInterestBean {
        var personalityIam: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> personalityIam = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personality_iam", "personality_iam", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseInterestBean().apply {
            // Without the key, the field stays an empty list; {"personality_iam":["a","b"]} gives
            // a two-element list, and an explicit null has already thrown above.
            this.personality_iam = personalityIam ?: this.personality_iam
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseInterestBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personality_iam")
        listOfStringAdapter.toJson(writer, value_.personality_iam)
        writer.endObject()
    }
}
