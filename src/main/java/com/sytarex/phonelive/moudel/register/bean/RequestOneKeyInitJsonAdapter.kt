/*
 * Reads and writes RequestOneKeyInit as a flat JSON object with six string keys: sdk_version, plus
 * long, lat, device, source and version, which come from BaseRequest. fromJson gathers each
 * recognised key into a nullable local while scanning, then fills a newly constructed instance. A
 * key that never appeared leaves that field at its constructor default. toJson always writes the
 * same six keys in the same order. A single shared string adapter handles every field.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOneKeyInitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestOneKeyInit>() {
    /**
     * selectName returns each name's position in this list, and fromJson's branches depend on
     * those positions, so any edit here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sdk_version", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sdk_version")

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(RequestOneKeyInit)"
        return s
    }

    override fun fromJson(reader: JsonReader): RequestOneKeyInit {
        reader.beginObject()
        var sdk_version: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the list return -1. Skipping both the name and the value keeps
                    // the reader aligned, so extra server or client keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // When a key occurs twice, the later value replaces the earlier one.
                    sdk_version = stringAdapter.fromJson(reader)
                    if (sdk_version == null) {
                        // A JSON null for any listed key aborts parsing with an error naming that
                        // key, rather than keeping the default.
                        throw Util.unexpectedNull("sdk_version", "sdk_version", reader)
                    }
                }
                1 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw Util.unexpectedNull("long", "long", reader)
                    }
                }
                2 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                3 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
                4 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                5 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Construction happens after reading ends. For {"sdk_version":"2","lat":"1"}, those two
        // fields are set and long, device, source and version stay at their defaults.
        var result = RequestOneKeyInit()
        return result.also {
            it.sdk_version = sdk_version ?: it.sdk_version
            it.long = long ?: it.long
            it.lat = lat ?: it.lat
            it.device = device ?: it.device
            it.source = source ?: it.source
            it.version = version ?: it.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestOneKeyInit?) {
        // A null value cannot be written by this adapter directly, and the exception points to
        // nullSafe() as the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sdk_version")
        stringAdapter.toJson(writer, value_.sdk_version)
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
