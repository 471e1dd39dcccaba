/*
 * Converts RequestFollowUser to and from JSON with Moshi, using one String adapter for all eight
 * keys. These are the class's own touid, uid and model plus long, lat, device, source and version,
 * which it inherits from BaseRequest. fromJson collects the values key by key and then applies
 * them to a new instance, so missing keys fall back to the constructor defaults. toJson writes
 * every key in the name table's order.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

class RequestFollowUserJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFollowUser>() {
    /**
     * The index selectName returns is a position in this list, and the when branches in fromJson
     * hard-code those positions, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("touid", "uid", "model", "long",
            "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "touid")

    /**
     * 39 equals the built string's length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RequestFollowUser").append(')') }

    override fun fromJson(reader: JsonReader): RequestFollowUser {
        reader.beginObject()
        var touid: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // A repeated key simply overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Here every key, model included, rejects JSON null by throwing the exception
                // unexpectedNull builds.
                0 -> touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid",
                        reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                        reader)
                2 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model",
                        "model", reader)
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
        // Constructing the instance runs its initializers, so UserManager.currentUid() and
        // DeviceInfo.getModel() are called even when the JSON supplies uid and model. Example:
        // {"touid":"42"} gives touid "42" and keeps the uid and model the constructor produced.
        val user = RequestFollowUser()
        user.touid = touid ?: user.touid
        user.uid = uid ?: user.uid
        user.model = model ?: user.model
        user.long = long ?: user.long
        user.lat = lat ?: user.lat
        user.device = device ?: user.device
        user.source = source ?: user.source
        user.version = version ?: user.version
        return user
    }

    override fun toJson(writer: JsonWriter, value_: RequestFollowUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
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
