/*
 * Reads and writes RequestOpenChatPage as JSON through Moshi, covering its own keys plus long,
 * lat, device, source and version, which are not declared on the class and so come from
 * BaseRequest. fromJson collects the values into locals, then applies them over a newly
 * constructed object, so any missing key keeps its constructor default. model is the one key
 * allowed to be null, and a separate flag records whether it appeared at all. toJson writes all
 * eight keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.unexpectedNull

class RequestOpenChatPageJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOpenChatPage>() {
    /**
     * Indices follow this order, from uid at 0 to version at 7, and they must stay in line with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model",
            "touid", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "RequestOpenChatPage" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestOpenChatPage").append(')') }

    override fun fromJson(reader: JsonReader): RequestOpenChatPage {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // A null local cannot tell an absent key from an explicit JSON null, so this flag records
        // that model was actually present.
        var modelSet = false
        var touid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws, except for model, which is nullable on the
                    // class.
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid",
                            reader)
                }
                1 -> {
                    // No null check here, because model is nullable on the class.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> {
                    touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid",
                            "touid", reader)
                }
                3 -> {
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long",
                            reader)
                }
                4 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat",
                            reader)
                }
                5 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device",
                            "device", reader)
                }
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source",
                            "source", reader)
                }
                7 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                            "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields in the input do not cause a
                    // failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestOpenChatPage().apply {
            this.uid = uid ?: this.uid
            // With {"model":null}, modelSet is true and model becomes null instead of the device
            // model; if the key is absent, the constructor's DeviceUtils value stays.
            this.model = if (modelSet) model else this.model
            this.touid = touid ?: this.touid
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null value throws here; use nullSafe() if null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: RequestOpenChatPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
}
