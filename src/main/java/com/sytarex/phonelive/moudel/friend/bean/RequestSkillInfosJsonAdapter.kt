/*
 * Serializes RequestSkillInfos, whose own skill_id comes first in both key order and output,
 * followed by seven inherited members. Reads skip unknown keys and reject JSON null for every
 * member except model. They then apply only the keys present to a freshly constructed
 * RequestSkillInfos. model is tracked with a flag, so an explicit null can replace its default
 * while an absent key leaves it alone.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSkillInfosJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSkillInfos>() {
    /**
     * selectName indices follow this list: 0 is skill_id, 2 is model and 7 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skill_id", "uid", "model",
        "long", "lat", "device", "source", "version")

    /**
     * The same adapter handles all eight string members.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "skill_id")

    /**
     * 39 is the result's exact length: 21 prefix characters + 17 characters of class name + 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestSkillInfos").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestSkillInfos {
        var skill_id: String? = null
        var uid: String? = null
        var model: String? = null
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        // A repeated key is assigned again, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Any known member but model given as JSON null aborts the read with a JsonDataException.
                0 -> skill_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skill_id",
                    "skill_id", reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                2 -> {
                    // The raw result is kept even when it is null; modelSet records that the key
                    // was seen at all.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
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
        // Constructed first so the defaults exist. For example, {"model":null} leaves every field
        // at its default except model, which becomes null.
        return RequestSkillInfos().apply {
            this.skill_id = skill_id ?: this.skill_id
            this.uid = uid ?: this.uid
            this.model = if (modelSet) model else this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestSkillInfos?) {
        // Null input is refused; writing a nullable value needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each through the String adapter, so the output always
        // starts with skill_id.
        writer.beginObject()
        writer.name("skill_id")
        stringAdapter.toJson(writer, value_.skill_id)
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
