/*
 * Converts RequestOrderState objects to and from JSON objects using Moshi. It handles the class's
 * own id, status and content fields plus seven more (uid through version) that the class does not
 * declare, so those must be inherited from RequestBean. fromJson collects each key into a nullable
 * local and then copies only the present ones onto a fresh default instance. toJson writes all ten
 * keys in a fixed order. A single string adapter and a single int adapter serve every field.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestOrderStateJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOrderState>() {
    /**
     * Each name's position is the branch number in fromJson: "status" gives 1 and "version" gives
     * 9, so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "content",
            "uid", "model", "long", "lat", "device", "source", "version")

    /**
     * This adapter is shared by all nine string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * 39 is the exact length of the output: 21 characters for the prefix, 17 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestOrderState").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOrderState {
        reader.beginObject()
        var id: String? = null
        // Status is kept as Int? so that an absent key (null) can be told apart from a sent 0.
        var status: Int? = null
        var content: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // An explicit "status": null throws instead of leaving the default of 0.
                    status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content", "content",
                            reader)
                }
                3 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                }
                4 -> {
                    model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
                }
                5 -> {
                    long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
                }
                6 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                }
                7 -> {
                    device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
                }
                8 -> {
                    source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
                }
                9 -> {
                    version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version",
                            reader)
                }
            }
        }
        // endObject checks that the object closed properly before anything is built.
        reader.endObject()
        return RequestOrderState().apply {
            this.id = id ?: this.id
            // Only keys that were read replace the defaults, so {"id":"9"} gives id "9", status 0
            // and an empty content.
            this.status = status ?: this.status
            this.content = content ?: this.content
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestOrderState?) {
        if (value_ == null) {
            // A null argument throws; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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
