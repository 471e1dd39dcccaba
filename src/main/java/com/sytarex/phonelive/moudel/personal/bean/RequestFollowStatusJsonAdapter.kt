/*
 * Converts RequestFollowStatus objects to and from JSON with Moshi, using one shared String
 * adapter for every field. Reading matches each key against a fixed name table and keeps the last
 * value seen for each key. It then copies the collected values onto a freshly constructed
 * instance, so absent keys keep that instance's constructor defaults. Writing always emits all
 * eight keys in the same order as the name table.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

class RequestFollowStatusJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFollowStatus>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this exact order. Adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "touid", "long",
            "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uid")

    /**
     * The capacity 41 is the exact output length: 21 characters of prefix, 19 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RequestFollowStatus").append(')') }

    override fun fromJson(reader: JsonReader): RequestFollowStatus {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        // Unlike the other keys, model accepts an explicit JSON null, so this flag tells an
        // explicit null apart from a key that never appeared.
        var modelSet = false
        var touid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any key except model fails at once with the exception
                // unexpectedNull builds, which names the offending key.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                        reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid",
                        reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
                        reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
                        reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
                        "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
                        "version", reader)
            }
        }
        reader.endObject()
        // Example: {"uid":"7","model":null} yields an instance whose uid is "7" and whose model is
        // null, while every other field stays as the constructor left it.
        val status = RequestFollowStatus()
        status.uid = uid ?: status.uid
        status.model = if (modelSet) model else status.model
        status.touid = touid ?: status.touid
        status.long = long ?: status.long
        status.lat = lat ?: status.lat
        status.device = device ?: status.device
        status.source = source ?: status.source
        status.version = version ?: status.version
        return status
    }

    override fun toJson(writer: JsonWriter, value_: RequestFollowStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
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
