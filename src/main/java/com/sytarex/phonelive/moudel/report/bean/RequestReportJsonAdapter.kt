/*
 * Converts RequestReport to and from a JSON object, using one shared String adapter for every
 * value. Reading collects each known key into a local, then copies the locals onto a new
 * RequestReport, so keys missing from the input keep that object's initial values. Writing emits
 * all fourteen keys, including long, lat, device, source and version, which RequestReport itself
 * does not declare.
 */
package com.sytarex.phonelive.moudel.report.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestReportJsonAdapter(moshi: Moshi) : JsonAdapter<RequestReport>() {

    /**
     * selectName returns a key's position in this list, so the indices 0 to 13 in fromJson must
     * keep the same order as these names; an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "reason_id",
        "id",  "touid", "module", "type", "content", "photo",
        "long", "lat", "device",  "source", "version")

    /**
     * Its fromJson can return null, which the ?: checks below turn into errors for every key
     * except model.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * 35 is exactly the length of "GeneratedJsonAdapter(RequestReport)": 20 + 1 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("RequestReport").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestReport {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // Records whether model appeared at all, so an explicit JSON null can be told apart from a
        // missing key and still replace the device default.
        var modelSet = false
        var reason_id: String? = null
        var id: String? = null
        var touid: String? = null
        var module: String? = null
        var type: String? = null
        var content: String? = null
        var photo: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for uid, or for any key other than model, throws a
                    // JsonDataException naming the key and the reader path.
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> {
                    reason_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason_id", "reason_id", reader)
                }

                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                4 -> {
                    touid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("touid", "touid", reader)
                }

                5 -> {
                    module = stringAdapter.fromJson(reader) ?: throw unexpectedNull("module", "module", reader)
                }

                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }

                7 -> {
                    content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content", reader)
                }

                8 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("photo", "photo", reader)
                }

                9 -> {
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
                }

                10 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                }

                11 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                }
                12 -> {
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                }

                13 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                }

                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra input fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the object first runs its initializers, which call UserManager and DeviceInfo;
        // each ?: then keeps that default when the key was missing, so {"touid":"7"} yields touid
        // "7", reason_id "1" and the current uid.
        return RequestReport().apply {
            this.uid = uid ?: this.uid
            // A null read from the input wins over the default whenever model was present, so
            // {"model":null} leaves model null.
            this.model = if (modelSet) model else this.model
            this.reason_id = reason_id ?: this.reason_id
            this.id = id ?: this.id
            this.touid = touid ?: this.touid
            this.module = module ?: this.module
            this.type = type ?: this.type
            this.content = content ?: this.content
            this.photo = photo ?: this.photo
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestReport?) {
        // A null report is rejected instead of being written as JSON null; callers that need JSON
        // null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("reason_id")
        stringAdapter.toJson(writer, value.reason_id)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("touid")
        stringAdapter.toJson(writer, value.touid)
        writer.name("module")
        stringAdapter.toJson(writer, value.module)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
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
