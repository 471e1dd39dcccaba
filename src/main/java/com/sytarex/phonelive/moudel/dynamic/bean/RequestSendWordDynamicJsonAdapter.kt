/*
 * Converts RequestSendWordDynamic to and from a JSON object with twelve known keys. fromJson reads
 * the keys in any order into local holders. It then copies each value that was present onto a
 * newly constructed instance, so missing keys keep that instance's defaults. toJson writes all
 * twelve keys in a fixed order. The value work goes to two delegate adapters: one serves every
 * String property and one serves both Int properties.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestSendWordDynamicJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSendWordDynamic>() {
    /**
     * selectName returns a key's position in this list, so each index must match its branch in
     * fromJson. For example, "topic_id" is 5 and lands in the branch that assigns topic_id.
     * Inserting or reordering a key without renumbering the branches sends values to the wrong
     * property.
     */
    private val options = JsonReader.Options.of("uid", "model", "visibility_type", "type", "city",
            "topic_id", "content","long","lat","device","source","version")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "visibility_type")

    override fun toString(): String {
        // The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of type
        // name and one closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("RequestSendWordDynamic").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestSendWordDynamic {
        var uid: String? = null
        var model: String? = null
        // Records whether the model key appeared at all, because model may legally be null and a
        // null holder alone cannot tell an explicit null from an absent key.
        var modelSet = false
        var visibility_type: Int? = null
        var type: Int? = null
        var city: String? = null
        var topic_id: String? = null
        var content: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        // A key that occurs twice overwrites its holder, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null, model aside, fails the whole parse rather than
                // falling back to the default.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> visibility_type = intAdapter.fromJson(reader) ?: throw unexpectedNull("visibility_type",
                        "visibility_type", reader)
                3 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                4 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
                5 -> topic_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("topic_id", "topic_id",
                        reader)
                6 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
                        reader)
                7 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long",
                        reader)
                8 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat",
                        reader)
                9 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
                        reader)
                10 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
                        reader)
                11 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The right side of each elvis reads the property of this new instance, so an absent key
        // leaves the class's own default. For example, input without "type" keeps whatever
        // RequestSendWordDynamic() set for type.
        return RequestSendWordDynamic().apply {

            this.uid = uid ?: this.uid
            // With {"model":null} the result's model becomes null; with no model key it keeps the
            // constructor default.
            this.model = if (modelSet) model else this.model
            this.visibility_type = visibility_type ?: this.visibility_type
            this.type = type ?: this.type
            this.city = city ?: this.city
            this.topic_id = topic_id ?: this.topic_id
            this.content = content ?: this.content
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version

        }
    }

    /**
     * Every key is written in the order listed, whatever its property holds. A null value_ itself
     * is rejected with NullPointerException, so callers writing nullable values need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RequestSendWordDynamic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("visibility_type")
        intAdapter.toJson(writer, value_.visibility_type)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("topic_id")
        stringAdapter.toJson(writer, value_.topic_id)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("long")
        stringAdapter.toJson(writer, value_.long)
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
