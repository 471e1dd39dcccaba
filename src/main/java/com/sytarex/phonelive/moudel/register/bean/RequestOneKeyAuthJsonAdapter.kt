/*
 * Converts RequestOneKeyAuth to and from a JSON object with six string keys: access_code, plus
 * long, lat, device, source and version, which come from BaseRequest. Reading first stores each
 * known key in a nullable local. It then builds a fresh instance and copies over only the keys
 * that appeared, so absent keys keep their constructor defaults. Writing emits all six keys in a
 * fixed order. One string adapter from the Moshi instance reads and writes every field.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOneKeyAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestOneKeyAuth>() {
    /**
     * The order of these names sets the indices that selectName returns and the when branches
     * match, so adding or reordering a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_code", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "access_code")

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(RequestOneKeyAuth)"
        return s
    }

    override fun fromJson(reader: JsonReader): RequestOneKeyAuth {
        reader.beginObject()
        var access_code: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key yields -1. Its name and its value are both skipped so the
                    // reader lands on the next key, and {"x":1} is simply ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    access_code = stringAdapter.fromJson(reader)
                    if (access_code == null) {
                        // An explicit JSON null for a known key fails the whole read instead of
                        // falling back to the default.
                        throw Util.unexpectedNull("access_code", "access_code", reader)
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
        // The instance is created only after the object is fully read. For {"access_code":"abc"},
        // access_code becomes abc and the other five fields keep their defaults.
        var result = RequestOneKeyAuth()
        return result.also {
            it.access_code = access_code ?: it.access_code
            it.long = long ?: it.long
            it.lat = lat ?: it.lat
            it.device = device ?: it.device
            it.source = source ?: it.source
            it.version = version ?: it.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestOneKeyAuth?) {
        // Null input is rejected here. A caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_code")
        stringAdapter.toJson(writer, value_.access_code)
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
