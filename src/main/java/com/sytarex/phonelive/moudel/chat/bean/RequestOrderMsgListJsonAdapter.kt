/*
 * Converts RequestOrderMsgList objects to and from JSON objects using Moshi, covering an int "p"
 * and seven string fields. fromJson matches each key against the options table and keeps each
 * value in a nullable local. It then builds a default instance and overwrites only the fields that
 * appeared. toJson always writes all eight keys in one fixed order. Both directions share the two
 * value adapters, which are fetched once from the Moshi given to the constructor.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestOrderMsgListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOrderMsgList>() {
    /**
     * The position of each name here is the index that selectName returns, and each index is a
     * branch below; for example "lat" gives 4, so reordering this list without renumbering the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "uid", "model", "long",
            "lat", "device", "source", "version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "p")

    /**
     * This one instance reads and writes every string field, not only uid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestOrderMsgList").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOrderMsgList {
        reader.beginObject()
        // A null here means the key was absent, which is different from a key that is present with
        // a value.
        var p: Int? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name; otherwise the next selectName
                    // call would land on a value instead of a name.
                    reader.skipValue()
                }
                0 -> {
                    // A key sent as an explicit JSON null fails the whole parse; the field does
                    // not fall back to its default.
                    p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p", reader)
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                }
                2 -> {
                    model = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("model", "model", reader)
                }
                3 -> {
                    long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long", "long", reader)
                }
                4 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                }
                5 -> {
                    device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device", "device", reader)
                }
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source", "source", reader)
                }
                7 -> {
                    version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version", "version", reader)
                }
            }
        }
        reader.endObject()
        return RequestOrderMsgList().apply {
            // Absent keys keep the defaults from the no-argument constructor, so {"p":2} gives p =
            // 2 with every string field left at its default.
            this.p = p ?: this.p
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, list_: RequestOrderMsgList?) {
        if (list_ == null) {
            // A null object is rejected here; nullable values must go through nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        intAdapter.toJson(writer, list_.p)
        writer.name("uid")
        stringAdapter.toJson(writer, list_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, list_.model)
        writer.name("long")
        stringAdapter.toJson(writer, list_.long)
        writer.name("lat")
        stringAdapter.toJson(writer, list_.lat)
        writer.name("device")
        stringAdapter.toJson(writer, list_.device)
        writer.name("source")
        stringAdapter.toJson(writer, list_.source)
        writer.name("version")
        stringAdapter.toJson(writer, list_.version)
        writer.endObject()
    }
}
