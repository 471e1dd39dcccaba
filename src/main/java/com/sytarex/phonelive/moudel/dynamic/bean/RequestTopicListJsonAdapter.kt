/*
 * Reads and writes RequestTopicList as a JSON object with ten known keys. Five are declared on
 * that class, and five more (long, lat, device, source, version) are properties it inherits.
 * Parsing gathers values in local holders, then applies the present ones to a new
 * RequestTopicList. Writing emits all ten keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestTopicListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTopicList>() {
    /**
     * Indices follow this order: "uid" 0, "p" 1, "model" 2, and so on up to "version" 9. Each
     * branch number in fromJson must match, so a change here needs the same change there.
     */
    private val options = JsonReader.Options.of("uid", "p", "model","id","module",
            "long","lat","device","source","version")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "p")

    override fun toString(): String {
        // 38 is the exact result length: 21 for the prefix, 16 for the type name and 1 for the
        // closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("RequestTopicList").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestTopicList {
        var uid: String? = null
        var p: Int? = null
        var model: String? = null
        // Lets an explicit "model": null clear the DeviceInfo default, while an absent key keeps
        // it.
        var modelSet = false
        var id: Int? = null
        var module: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        // Duplicate keys overwrite their holder, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                // A JSON null for p fails the parse instead of keeping the default of 1.
                1 -> p = intAdapter.fromJson(reader) ?: throw unexpectedNull("p", "p", reader)
                2 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                3 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "id", reader)
                4 -> module = intAdapter.fromJson(reader) ?: throw unexpectedNull("module",
                        "module", reader)
                5 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long",
                        "long", reader)
                6 -> lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat",
                        "lat", reader)
                7 -> device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device",
                        "device", reader)
                8 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source",
                        "source", reader)
                9 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                        "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructing the instance evaluates its defaults, so UserManager and DeviceInfo are read
        // on each parse even when the JSON supplies uid and model. Absent keys keep those
        // defaults; for example, input {"id":3} yields id 3, p 1 and module 0.
        return RequestTopicList().apply {

            this.uid = uid ?: this.uid
            this.p = p ?: this.p
            this.model = if (modelSet) model else this.model
            this.id = id ?: this.id
            this.module = module ?: this.module
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version

        }
    }

    /**
     * Writes every key unconditionally in options order; a null value_ throws NullPointerException
     * rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RequestTopicList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("module")
        intAdapter.toJson(writer, value_.module)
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
