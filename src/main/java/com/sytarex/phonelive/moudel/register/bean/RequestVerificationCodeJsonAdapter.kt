/*
 * Serialises RequestVerificationCode as a JSON object holding username plus the five BaseRequest
 * strings: long, lat, device, source and version. On reading, each matched key's value is held in
 * a nullable local until the closing brace. A new instance then receives only the values that were
 * present. On writing, every field is emitted under a fixed key order. All six fields go through
 * the same string adapter obtained from Moshi.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestVerificationCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestVerificationCode>() {
    /**
     * Branch numbers in fromJson are positions in this list: username is 0 and version is 5. The
     * list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "username")

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(RequestVerificationCode)"
        return s
    }

    override fun fromJson(reader: JsonReader): RequestVerificationCode {
        reader.beginObject()
        var username: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys come back as -1 and are discarded whole, so
                    // {"username":"a","foo":[1]} parses as if foo were absent.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If username appears more than once, the final value is the one stored.
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        // A JSON null is treated as an error for every key here, not as a request
                        // to keep the default.
                        throw Util.unexpectedNull("username", "username", reader)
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
        // The object is built only once all input is consumed. A key missing from the input leaves
        // that property at the value the constructor gave it, for example an empty username.
        var result = RequestVerificationCode()
        return result.also {
            it.username = username ?: it.username
            it.long = long ?: it.long
            it.lat = lat ?: it.lat
            it.device = device ?: it.device
            it.source = source ?: it.source
            it.version = version ?: it.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestVerificationCode?) {
        // A null value is refused outright, and wrapping the adapter with nullSafe() is the route
        // to writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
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
