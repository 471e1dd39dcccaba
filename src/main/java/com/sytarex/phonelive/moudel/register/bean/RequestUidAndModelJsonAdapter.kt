/*
 * Maps RequestUidAndModel to and from a JSON object with eight string keys: uid, model and type,
 * plus long, lat, device, source and version from BaseRequest. fromJson records each key it sees
 * in a local and only afterwards constructs the result. Because of that order, the uid and model
 * defaults are fetched from UserManager and DeviceInfo at that moment and survive only when the
 * JSON lacks those keys. model is the one nullable field, so it uses a separate flag to tell an
 * absent key from an explicit null. Every other key works as in the sibling adapters.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUidAndModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUidAndModel>() {
    /**
     * The branch numbers in fromJson follow this list's order: uid is 0, model 1, type 2 and
     * version 7. Reordering the list without renumbering the branches would put values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "type", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(RequestUidAndModel)"
        return s
    }

    override fun fromJson(reader: JsonReader): RequestUidAndModel {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // Needed because a null model local cannot show whether the key was missing or was sent as
        // null.
        var modelSet = false
        var type: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Both calls are needed for an unrecognised key so the next hasNext and
                    // selectName see the following key, not a stray value.
                    reader.skipValue()
                }
                0 -> {
                    // Duplicate keys are allowed, and whichever arrives last is the value kept.
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    // model is nullable on the class, so an explicit JSON null is kept here;
                    // omit the key to keep the constructed value.
                    modelSet = true
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit null for any other key throws rather than keeping the default.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw Util.unexpectedNull("long", "long", reader)
                    }
                }
                4 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                5 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
                6 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                7 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Creating the object here runs UserManager.getUid2() and DeviceInfo.getModel() even when
        // the JSON supplies uid and model, and their results are then overwritten.
        var result = RequestUidAndModel()
        return result.also {
            it.uid = uid ?: it.uid
            // Three cases: {"model":"X"} gives X, {"model":null} gives null, and {} keeps the
            // device model read at construction.
            it.model = if (modelSet) model else it.model
            it.type = type ?: it.type
            it.long = long ?: it.long
            it.lat = lat ?: it.lat
            it.device = device ?: it.device
            it.source = source ?: it.source
            it.version = version ?: it.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestUidAndModel?) {
        // Only a non-null object can be written, and a null one throws immediately.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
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
