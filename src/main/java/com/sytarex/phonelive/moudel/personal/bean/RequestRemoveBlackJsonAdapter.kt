/*
 * Converts RequestRemoveBlack to and from a JSON object with the same eight string keys as the
 * personal-info request. fromJson collects the values into locals, constructs a default
 * RequestRemoveBlack, and copies in only the keys that appeared. Only model accepts JSON null, and
 * a separate flag tracks whether it was sent. toJson always writes all eight keys in the order of
 * options. The adapter reads and writes long, lat, device, source and version even though
 * RequestRemoveBlack does not declare them itself.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

class RequestRemoveBlackJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRemoveBlack>() {

    /**
     * The index of each name is its branch number in fromJson, so reordering or inserting a name
     * means renumbering every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "model", "touid", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * A missing key keeps the constructor's value. A key present with JSON null throws, except for
     * model, which is declared nullable.
     */
    override fun fromJson(reader: JsonReader): RequestRemoveBlack {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // model may legitimately become null, so a null local cannot tell "absent" from "sent as
        // null"; this flag records that the key appeared.
        var modelSet = false
        var touid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "uid",
                        "uid",
                        reader
                    )
                // Unlike the other keys, a JSON null is accepted here and stored.
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> touid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "touid",
                        "touid",
                        reader
                    )
                3 -> long = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "long",
                        "long",
                        reader
                    )
                4 -> lat = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )
                5 -> device = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "device",
                        "device",
                        reader
                    )
                6 -> source = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "source",
                        "source",
                        reader
                    )
                7 -> version = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    // skipValue discards the entire value, nested structures included, so unknown
                    // keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction runs the property initializers, including the UserManager.Current.uid2 read
        // and the device model lookup, even when the JSON supplies uid and model.
        return RequestRemoveBlack().apply {
            this.uid = uid ?: this.uid
            // Example: {"model":null} leaves model null, while an object with no model key keeps
            // the constructor's value.
            this.model = if (modelSet) model else this.model
            this.touid = touid ?: this.touid
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestRemoveBlack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order follows options, not the order in which RequestRemoveBlack declares
        // its properties.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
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

    override fun toString(): String = "GeneratedJsonAdapter(${"RequestRemoveBlack"})"
}
