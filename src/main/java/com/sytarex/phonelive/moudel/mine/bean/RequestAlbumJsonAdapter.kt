/*
 * Converts RequestAlbum to and from JSON with Moshi. It covers the four properties the class
 * declares and the five it inherits from BaseRequest. Reading matches each key against a fixed
 * name list and keeps the values in local nullable slots. It then builds a fresh RequestAlbum and
 * overwrites only the properties that appeared. Writing emits all nine keys in one fixed order,
 * using one String adapter and one Int adapter taken from Moshi at construction.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAlbum>() {

    /**
     * selectName returns a position in this list, so the numbered branches in fromJson must stay
     * in step with it; reordering or adding a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "touid", "p", "long", "lat",
            "device", "source", "version")

    /**
     * This one adapter handles all eight String properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "p")

    /**
     * The capacity of 34 is exactly the length of GeneratedJsonAdapter(RequestAlbum): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RequestAlbum").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAlbum {
        var uid: String? = null
        var model: String? = null
        var touid: String? = null
        var p: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws instead of falling back to the
                // default. A key repeated in one object overwrites the earlier value.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
                2 -> touid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("touid", "touid", reader)
                3 -> p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p", reader)
                4 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
                5 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                6 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
                7 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
                8 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-arg constructor runs first, so getUid2() and getModel() are called even when the
        // JSON supplies those values. A key absent from the input keeps that default; for example,
        // {"p":3} gives p = 3 while uid keeps the current user's id.
        return RequestAlbum().apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.touid = touid ?: this.touid
            this.p = p ?: this.p
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestAlbum?) {
        // The value is dereferenced below, so a null is rejected here; nullable writing works only
        // through a nullSafe() wrapper.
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
