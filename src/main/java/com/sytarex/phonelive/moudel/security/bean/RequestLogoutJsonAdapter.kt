/*
 * Converts RequestLogout to and from a JSON object with eight string keys: model, uid and code
 * from the class, and long, lat, device, source and version inherited from BaseRequest. fromJson
 * reads values into locals and then applies them to a new RequestLogout, so any key not present
 * keeps the value the constructor gave it. toJson emits the same eight keys in the order of
 * options.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestLogoutJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLogout>() {
    override fun toString() = "GeneratedJsonAdapter(${"RequestLogout"})"
    /**
     * The branch numbers in fromJson are positions in this list, so model is 0 and version is 7;
     * changing the list means changing those numbers too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("model", "uid", "code", "long", "lat", "device","source","version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "model")

    /**
     * Keys may be missing, but an explicit JSON null for any of them but model throws rather than
     * falling back.
     */
    override fun fromJson(reader: JsonReader): RequestLogout {
        var model: String? = null
        // Because model may legitimately be null, this flag, not the local's value, decides
        // whether the key appeared. An explicit null then still overrides the default.
        var modelSet = false
        var uid: String? = null
        var code: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                1 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                3 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("long", "long", reader)
                4 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                5 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned for the next
                    // selectName call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uid":"42","extra":1} gives uid "42", drops extra, and leaves model, code and
        // the inherited fields at their constructor values.
        return RequestLogout().apply {
            // When {"model":null} was read, model ends up null rather than DeviceInfo.getModel().
            this.model = if (modelSet) model else this.model
            this.uid = uid ?: this.uid
            this.code = code ?: this.code

            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null argument throws before anything is written, so the writer is left untouched in that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: RequestLogout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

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
