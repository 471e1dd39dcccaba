/*
 * Converts RequestSecurityCode to and from a JSON object with seven string keys: uid and model
 * declared here, and long, lat, device, source and version from BaseRequest. fromJson collects
 * values in locals and applies them to a fresh instance, leaving constructor defaults wherever a
 * key was missing. toJson writes all seven keys in the order of options through one shared string
 * adapter.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSecurityCodeJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSecurityCode>() {
    override fun toString() = "GeneratedJsonAdapter(${"RequestSecurityCode"})"
    /**
     * The when branches in fromJson use these positions, for example 1 for model and 6 for
     * version, so the list and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "model", "long", "lat", "device","source","version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * A missing key is allowed, but an explicit null value for any key but model throws.
     */
    override fun fromJson(reader: JsonReader): RequestSecurityCode {
        var uid: String? = null
        var model: String? = null
        // Needed because model is nullable: the flag shows that the key was present even when its
        // value was null, so that null is kept instead of the device model.
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("long", "long", reader)
                3 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                4 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                5 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                6 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its value are both consumed, so the loop resumes at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"lat":"3.5"} yields lat "3.5", while uid, model and the other inherited fields
        // keep the values they had after construction.
        return RequestSecurityCode().apply {
            this.uid = uid ?: this.uid
            this.model = if (modelSet) model else this.model

            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * Writes uid and model first, then the five inherited keys, with nothing skipped when a field
     * is at its default.
     */
    override fun toJson(writer: JsonWriter, value_: RequestSecurityCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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
