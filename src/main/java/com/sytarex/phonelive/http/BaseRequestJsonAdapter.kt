/*
 * Converts BaseRequest to and from a JSON object with the keys long, lat, device, source and
 * version, all read and written as strings. Reading gathers the known keys into locals and skips
 * the rest. It then lays those values over a freshly constructed BaseRequest, so missing keys keep
 * the constructor's values.
 */
package com.sytarex.phonelive.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class BaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BaseRequest>() {
    /**
     * Key order fixes the indices that selectName returns: long is 0 through version at 4, and any
     * other key gives -1.
     */
    private val options: Options = Options.of("long", "lat", "device",
        "source", "version")

    /**
     * One String adapter serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "long")

    /**
     * A key that is present with a JSON null throws, while an absent key stays null here and later
     * falls back to the default. Example: {"lat":"1.5","x":2} skips x and yields lat "1.5", with
     * the other four fields from the initializers.
     */
    override fun fromJson(reader: JsonReader): BaseRequest {
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be consumed so the reader
                    // stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw JsonUtil.unexpectedNull("long", "long", reader)
                    }
                }
                1 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw JsonUtil.unexpectedNull("lat", "lat", reader)
                    }
                }
                2 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw JsonUtil.unexpectedNull("device", "device", reader)
                    }
                }
                3 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw JsonUtil.unexpectedNull("source", "source", reader)
                    }
                }
                4 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw JsonUtil.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Building BaseRequest runs its initializers first, so the location and Android ID are
        // read even when every key is present.
        return BaseRequest().apply {
            this.long = long?:this.long
            this.lat = lat?:this.lat
            this.device = device?:this.device
            this.source = source?:this.source
            this.version = version?:this.version
        }
    }

    /**
     * Writes all five keys in a fixed order, and a null value throws rather than being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BaseRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseRequest)"
    }
}
