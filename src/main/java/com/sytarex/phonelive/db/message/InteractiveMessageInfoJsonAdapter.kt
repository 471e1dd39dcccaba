/*
 * Reads and writes InteractiveMessageInfo as a JSON object with Moshi. fromJson collects each
 * known key into a nullable local. It then starts from a freshly built InteractiveMessageInfo and
 * overwrites only the fields whose keys appeared, so absent keys keep the class defaults. toJson
 * writes all six keys in a fixed order.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class InteractiveMessageInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractiveMessageInfo>() {

    /**
     * Indexes 0 to 5 here are the branch numbers in fromJson, so both must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "content",
        "urls",
        "ltext",
        "rtext",
        "id"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "type"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "content"
    )
    /**
     * Built as a parameterized type so Moshi knows the element type and decodes each list entry
     * with the InteractiveMessageMedia adapter rather than as a plain map.
     */
    private val mutableListOfInteractiveMessageMediaAdapter:
            JsonAdapter<MutableList<InteractiveMessageMedia>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, InteractiveMessageMedia::class.java
        ), emptySet(), "urls"
    )

    /**
     * 44 is 21 for the prefix, plus 22 for the class name, plus 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("InteractiveMessageInfo")
            .append(')')
            .toString()
    }

    /**
     * Unknown keys are skipped, and any JSON null throws because every field is non-null. For
     * example, {"type":3,"extra":1} gives type 3, content "", empty urls and id 0.
     */
    override fun fromJson(reader: JsonReader): InteractiveMessageInfo {
        reader.beginObject()
        var type: Int? = null
        var content: String? = null
        var urls: MutableList<InteractiveMessageMedia>? = null
        var ltext: String? = null
        var rtext: String? = null
        var id : Int?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("content", "content", reader)
                2 -> urls = mutableListOfInteractiveMessageMediaAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("urls", "urls", reader)
                3 -> ltext = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("ltext", "ltext", reader)
                4 -> rtext = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("rtext", "rtext", reader)
                5-> id=intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)

            }
        }
        reader.endObject()
        // The ?: keeps the default set in InteractiveMessageInfo for each key that wasn't read.
        return InteractiveMessageInfo().apply {
            this.type = type ?: this.type
            this.content = content ?: this.content
            this.urls = urls ?: this.urls
            this.ltext = ltext ?: this.ltext
            this.rtext = rtext ?: this.rtext
            this.id=id ?: this.id
        }
    }

    /**
     * Null input throws instead of emitting JSON null; all six keys are written even when they
     * still hold their defaults.
     */
    override fun toJson(writer: JsonWriter, info: InteractiveMessageInfo?) {
        if (info == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, info.type)
        writer.name("content")
        stringAdapter.toJson(writer, info.content)
        writer.name("urls")
        mutableListOfInteractiveMessageMediaAdapter.toJson(writer, info.urls)
        writer.name("ltext")
        stringAdapter.toJson(writer, info.ltext)
        writer.name("rtext")
        stringAdapter.toJson(writer, info.rtext)
        writer.name("id")
        intAdapter.toJson(writer, info.id)
        writer.endObject()
    }
}
