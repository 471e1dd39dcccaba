/*
 * Reads and writes RequestGroupFollowList as a flat JSON object. The object holds the class's own
 * uid, model and p, plus the five string fields long, lat, device, source and version that it gets
 * from its base type. fromJson collects each key into a nullable local, then builds a fresh
 * instance and overwrites only the fields whose keys appeared. toJson writes all eight keys every
 * time, in one fixed order.
 */
package com.sytarex.phonelive.moudel.group.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class RequestGroupFollowListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestGroupFollowList>() {
    /**
     * selectName returns indices 0 to 7 in exactly this order, so the when branches in fromJson
     * must be kept in step with this list.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("uid", "model", "p", "long", "lat", "device", "source", "version")

    /**
     * One String adapter serves all seven string fields, and the single Int adapter below serves
     * p.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "p")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RequestGroupFollowList").append(')')
    }

    /**
     * Each local stays null until its key is read. A key that is present with a JSON null throws
     * unexpectedNull rather than falling back to the default.
     */
    public override fun fromJson(reader: JsonReader): RequestGroupFollowList {
        var uid: String? = null
        var model: String? = null
        var p: Int? = null
        var `long`: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid",
                    "uid", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("model", "model", reader)
                2 -> p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p",
                    reader)
                3 -> `long` = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long",
                    "long", reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat",
                    "lat", reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys keep the values the no-arg constructor sets, computed at parse time. For
        // example, {"p":3} yields p = 3 with uid read from UserManager.uid2 and model from the
        // device, and {} yields p = 1.
        return RequestGroupFollowList().apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.p = p ?: this.p
            this.long = `long` ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * Every key is written, even one that only holds its constructor default, so the output always
     * has eight entries.
     */
    public override fun toJson(writer: JsonWriter, value_: RequestGroupFollowList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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
