/*
 * Moshi adapter converting RequestSearch to and from a JSON object of eight string keys: uid,
 * model and content, plus long, lat, device, source and version, which RequestSearch does not
 * declare itself. Reading collects each known key into a local and skips unknown keys. It then
 * builds a RequestSearch with its no-argument constructor and overwrites only the properties that
 * appeared, so absent keys keep the constructor's defaults. A JSON null is accepted only for
 * model, and any other key holding null fails the read. Writing emits all eight keys in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.search.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSearchJsonAdapter(moshi: Moshi): JsonAdapter<RequestSearch>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches 0
     * to 7 in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "content", "long", "lat", "device", "source", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RequestSearch").append(')') }

    override fun fromJson(reader: JsonReader): RequestSearch {
        var uid: String? = null
        var model: String? = null
        // Records whether the key was present at all, because a null model alone cannot tell an
        // explicit JSON null from an absent key.
        var modelSet = false
        var content: String? = null
        var
                long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds a JsonDataException naming the key, so
                    // {"uid":null} aborts the whole read rather than falling back to the default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    // model is nullable on the class, so an explicit JSON null is kept as null.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }

                3 -> {
                    long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                }

                4 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                5 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }

                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }

                7 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON keep their defaults.
        val result = RequestSearch()
        result.uid = uid ?: result.uid
        // Example: {"model":null} sets model to null, while JSON with no model key keeps the
        // DeviceInfo.getModel() default.
        result.model = if (modelSet) model else result.model
        result.content = content ?: result.content
        result.long = long ?: result.long
        result.lat = lat ?: result.lat
        result.device = device ?: result.device
        result.source = source ?: result.source
        result.version = version ?: result.version
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RequestSearch?) {
        // Writing a null RequestSearch directly is refused; otherwise every property is written
        // under its key in the same order as options.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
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
