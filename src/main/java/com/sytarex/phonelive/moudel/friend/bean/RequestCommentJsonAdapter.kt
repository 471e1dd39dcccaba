/*
 * Moshi adapter for RequestComment that merges JSON onto a freshly constructed default instance
 * instead of requiring every key. It reads the four own properties into nullable locals, along
 * with long, lat, device, source and version, which RequestComment inherits from BaseRequest.
 * After endObject it creates RequestComment() and copies in only the keys that appeared. toJson
 * writes all nine keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestCommentJsonAdapter(moshi: Moshi) : JsonAdapter<RequestComment>() {
    /**
     * Indices 0 to 8 here match the when branches in fromJson, so this list and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "us_id", "p",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "p")

    override fun toString(): String = "GeneratedJsonAdapter(RequestComment)"

    override fun fromJson(reader: JsonReader): RequestComment {
        var uid: String? = null
        var model: String? = null
        // model is the only property that may be null, so a separate flag tells an explicit JSON
        // null apart from a key that never appeared.
        var modelSet = false
        var us_id: String? = null
        var p: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                        reader)
                // A JSON null for model is kept as null, since the property itself accepts null.
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> us_id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("us_id",
                        "us_id", reader)
                // p must be a JSON number that fits an Int; a null throws just as it does for the
                // string keys.
                3 -> p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p",
                        reader)
                4 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
                        reader)
                5 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
                        reader)
                6 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
                        "device", reader)
                7 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
                        "source", reader)
                8 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
                        "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is built only after parsing, so its defaults come from UserManager and the
        // device at that moment: for {"us_id":"7"} the result keeps the current uid and device
        // model, us_id becomes 7 and p stays 1.
        return RequestComment().apply {
            this.uid = uid ?: this.uid
            // With modelSet true, a JSON null replaces the device model with null; without the
            // key, the default survives.
            this.model = if (modelSet) model else this.model
            this.us_id = us_id ?: this.us_id
            this.p = p ?: this.p
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in the same order as options, whether or not they differ from
        // the defaults.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("us_id")
        stringAdapter.toJson(writer, value_.us_id)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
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
