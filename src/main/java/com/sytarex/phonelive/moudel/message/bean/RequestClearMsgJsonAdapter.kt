/*
 * Converts RequestClearMsg to and from a JSON object with nine string keys, using Moshi. fromJson
 * matches each key against the options table, keeps any value found in a local variable, and then
 * builds a fresh RequestClearMsg whose properties are overwritten only where a key appeared.
 * toJson always writes all nine keys in the same fixed order. One String adapter, created in the
 * constructor, reads and writes every value.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.unexpectedNull

class RequestClearMsgJsonAdapter(moshi: Moshi) : JsonAdapter<RequestClearMsg>() {
    /**
     * The position of each name here is the index that selectName returns, so "field" is 0 and
     * "version" is 8; reordering this list means renumbering the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "id", "uid",
            "model", "long", "lat", "device", "source", "version")

    /**
     * A single String adapter is enough because every key this class reads or writes holds a
     * string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "field")

    /**
     * The capacity 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15
     * for "RequestClearMsg" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RequestClearMsg").append(')') }

    override fun fromJson(reader: JsonReader): RequestClearMsg {
        reader.beginObject()
        var field: String? = null
        var id: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Each pass consumes one name and its value; if a key is repeated, the later value
        // replaces the earlier one in its local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws a data exception naming the key, rather
                    // than leaving the default in place.
                    field = stringAdapter.fromJson(reader) ?: throw unexpectedNull("field_",
                            "field", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                }
                2 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid",
                            reader)
                }
                3 -> {
                    model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model",
                            "model", reader)
                }
                4 -> {
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long",
                            reader)
                }
                5 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat",
                            reader)
                }
                6 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device",
                            "device", reader)
                }
                7 -> {
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source",
                            "source", reader)
                }
                8 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                            "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of the pair and the next hasNext call would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys keep whatever the no-argument constructor set. For example, {"id":"5"}
        // yields id "5" while the other eight properties keep their defaults.
        return RequestClearMsg().apply {
            this.field = field ?: this.field
            this.id = id ?: this.id
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * Writing null is rejected outright; callers that need null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RequestClearMsg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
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
