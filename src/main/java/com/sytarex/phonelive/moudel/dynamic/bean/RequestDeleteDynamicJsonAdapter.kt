/*
 * Reads and writes RequestDeleteDynamic as a JSON object of eight string keys with Moshi, sharing
 * one String adapter between both directions. fromJson collects values into locals while scanning
 * keys in any order. Only afterwards does it apply them to a newly constructed object, so keys
 * missing from the input leave the constructor's values in place. toJson emits every key, in the
 * same order as the options list.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATION",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@OptIn(ExperimentalStdlibApi::class)
public class RequestDeleteDynamicJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestDeleteDynamic>() {
    /**
     * Indexes 0 to 7 from selectName map to these names in this order, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "model",
        "id",
        "long",
        "lat",
        "device",
        "source",
        "version"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "uid")

    /**
     * 42 is the label length: 21 for the prefix, 20 for the class name, 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequestDeleteDynamic").append(')') }

    public override fun fromJson(reader: JsonReader): RequestDeleteDynamic {
        var uid: String? = null
        var model: String? = null
        var id: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                    "uid", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                    "model", reader)
                // Like every other key, id rejects a JSON null with a JsonDataException that names
                // the key.
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
                    "long", reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                    "lat", reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has not been consumed yet, so it is skipped first and
                    // then its value, whatever its type.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"id":"9","extra":1} yields id "9", skips extra, and leaves the other seven
        // fields at their constructor values.
        return RequestDeleteDynamic().apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.id = id ?: this.id
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RequestDeleteDynamic?) {
        if (value_ == null) {
            // toJson cannot write a null object itself; the message points callers to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written even when a value still equals its default.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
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
