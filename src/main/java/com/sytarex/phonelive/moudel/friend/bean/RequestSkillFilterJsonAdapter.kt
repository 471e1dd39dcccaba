/*
 * Reads and writes RequestSkillFilter as a JSON object of eight string members: three declared on
 * the class and five inherited. fromJson collects matched values in locals, then overwrites only
 * those onto a new RequestSkillFilter. Constructing that object reads the current uid and device
 * model as defaults. Every known member, model included, must be a non-null string when present.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSkillFilterJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSkillFilter>() {
    /**
     * The index order here must match the when branches below and the write order in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "skill_id",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * 40 = 21 prefix characters + 18 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestSkillFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestSkillFilter {
        var uid: String? = null
        var model: String? = null
        var skill_id: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. A duplicated known
            // key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                // Unlike the other request adapters here, model has no null exception: a JSON null
                // for it throws the same way as for any other key.
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
                    reader)
                2 -> skill_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skill_id",
                    "skill_id", reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
                    reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                    reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                    "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
            }
        }
        reader.endObject()
        // Example: {"skill_id":"3"} yields skill_id "3", while uid and model keep the values
        // computed by the constructor.
        return RequestSkillFilter().apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.skill_id = skill_id ?: this.skill_id
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestSkillFilter?) {
        // Writing requires a non-null value; nullable call sites need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("skill_id")
        stringAdapter.toJson(writer, value_.skill_id)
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
