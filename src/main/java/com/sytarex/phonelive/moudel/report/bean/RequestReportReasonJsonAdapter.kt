/*
 * Reads and writes RequestReportReason as a JSON object with seven keys: uid, model, and long,
 * lat, device, source and version, which the class itself does not declare. Keys missing from the
 * input keep the values a new instance starts with.
 */
package com.sytarex.phonelive.moudel.report.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestReportReasonJsonAdapter(moshi: Moshi) : JsonAdapter<RequestReportReason>() {

    /**
     * This order fixes the indices 0 to 6 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model",
        "long", "lat", "device",  "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * 41 is the length of "GeneratedJsonAdapter(RequestReportReason)": 20 + 1 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("RequestReportReason").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestReportReason {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // Lets an explicit "model": null replace the device model, while a missing key keeps it.
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key except model throws a JsonDataException.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
                3 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                4 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                5 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                6 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unrecognised keys and their values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Creating the instance calls UserManager.getUid() and DeviceInfo.getModel() before the
        // read values are applied, so {"lat":"1.5"} yields lat "1.5" plus the current uid and
        // model.
        return RequestReportReason().apply {
            this.uid = uid ?: this.uid
            this.model = if (modelSet) model else this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestReportReason?) {
        // Null input is refused; wrap this adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in the same order as options.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("long")
        stringAdapter.toJson(writer, value.long)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
