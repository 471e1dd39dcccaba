/*
 * Reads and writes RequestGroupRecommendList as a flat JSON object with nine keys. These are the
 * class's own uid, sort, p and model, plus the string fields long, lat, device, source and version
 * from its base type. fromJson gathers each key into a nullable local, then creates a default
 * instance and replaces only the fields that were present. toJson always writes every key in the
 * order listed in options.
 */
package com.sytarex.phonelive.moudel.group.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class RequestGroupRecommendListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestGroupRecommendList>() {
    /**
     * selectName returns indices 0 to 8 following this list exactly, so adding or moving a key
     * means renumbering the when branches in fromJson as well.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("uid", "sort", "p", "model", "long", "lat", "device", "source",
            "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * This Int adapter is shared by sort and p, while every other field goes through the single
     * String adapter above.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestGroupRecommendList").append(')')
    }

    /**
     * A key present with JSON null throws unexpectedNull, and a repeated key keeps its last value.
     * An absent key is not an error: its local simply stays null.
     */
    public override fun fromJson(reader: JsonReader): RequestGroupRecommendList {
        var uid: String? = null
        var sort: Int? = null
        var p: Int? = null
        var model: String? = null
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
                1 -> sort = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sort",
                    "sort", reader)
                2 -> p = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("p", "p",
                    reader)
                3 -> model = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("model", "model", reader)
                4 -> `long` = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long",
                    "long", reader)
                5 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat",
                    "lat", reader)
                6 -> device = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("device", "device", reader)
                7 -> source = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("source", "source", reader)
                8 -> version = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys keep the constructor defaults, evaluated at parse time. For example,
        // {"sort":2} gives sort = 2, p = 0, an empty model and uid from UserManager.uid2. Here p
        // starts at 0, unlike the follow-list request, which starts at 1.
        return RequestGroupRecommendList().apply {
            this.uid = uid ?: this.uid
            this.sort = sort ?: this.sort
            this.p = p ?: this.p
            this.model = model ?: this.model
            this.long = `long` ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * All nine keys are written in the options order, so fromJson can read the output back with
     * every field present and none falling back to a default.
     */
    public override fun toJson(writer: JsonWriter, value_: RequestGroupRecommendList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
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
