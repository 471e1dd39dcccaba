/*
 * Converts RequestPersonalDynamic to and from JSON with Moshi. The eight string keys go through a
 * shared String adapter, and the integer p goes through an Int adapter. fromJson gathers the
 * values it finds, rejects JSON null for the string keys, and copies the values onto a new
 * instance, so absent keys keep the constructor's values. toJson always writes all nine keys in
 * the order of the name table.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

class RequestPersonalDynamicJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPersonalDynamic>() {
    /**
     * Index 3 here is p. The when in fromJson maps each index to a field, so this order and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "touid", "p",
            "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uid")

    /**
     * Declared with Kotlin's Int class, which is the primitive int type, so Moshi supplies its
     * adapter for primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "p")

    /**
     * 44 is the exact length of the result: 21 prefix characters, 22 for the class name and one
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RequestPersonalDynamic").append(')') }

    override fun fromJson(reader: JsonReader): RequestPersonalDynamic {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        var touid: String? = null
        // p is nullable here so that null can mark a key that never appeared, letting the
        // constructor default of 1 survive below.
        var p: Int? = null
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
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                        reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model",
                        "model", reader)
                2 -> touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid",
                        reader)
                3 -> p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p", reader)
                4 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long",
                        reader)
                5 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                6 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device",
                        reader)
                7 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
                        "source", reader)
                8 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
                        "version", reader)
            }
        }
        reader.endObject()
        // Example: {"touid":"9","p":3,"x":true} skips x and gives touid "9" and p 3, while uid and
        // model keep the values the constructor read from UserManager and DeviceInfo. An empty
        // object {} leaves every field at its default, including p at 1.
        val dynamic = RequestPersonalDynamic()
        dynamic.uid = uid ?: dynamic.uid
        dynamic.model = model ?: dynamic.model
        dynamic.touid = touid ?: dynamic.touid
        dynamic.p = p ?: dynamic.p
        dynamic.long = long ?: dynamic.long
        dynamic.lat = lat ?: dynamic.lat
        dynamic.device = device ?: dynamic.device
        dynamic.source = source ?: dynamic.source
        dynamic.version = version ?: dynamic.version
        return dynamic
    }

    override fun toJson(writer: JsonWriter, value_: RequestPersonalDynamic?) {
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
        writer.name("p")
        // p is written through intAdapter, while every other key goes through stringAdapter.
        intAdapter.toJson(writer, value_.p)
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
