/*
 * Converts RequestSendDynamic to and from JSON with Moshi. fromJson reads thirteen keys by their
 * index in options into nullable locals, then copies each present one onto a newly constructed
 * RequestSendDynamic, so absent keys keep whatever that constructor set. toJson writes the same
 * thirteen keys in the same order. visibility_type and type go through the Int adapter and every
 * other key goes through the String adapter. The adapter holds only these read-only lookups, so
 * calls do not affect each other.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestSendDynamicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSendDynamic>() {
    /**
     * The position of each name is its case number in fromJson, so any change here must be
     * mirrored in the when; for example "urls" is index 7 and "version" is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model",
            "visibility_type", "type", "city", "topic_id", "content", "urls", "long", "lat",
            "device", "source", "version")

    /**
     * Serves every text field; "uid" only names the field if Moshi cannot supply the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Serves both visibility_type and type; a JSON null yields null, which fromJson rejects.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "visibility_type")

    override fun toString(): String = "GeneratedJsonAdapter(${"RequestSendDynamic"})"

    /**
     * An explicit JSON null for any listed key but model throws through JsonUtil.unexpectedNull. Absent keys
     * leave their temporary null, which the apply block reads as "keep the default".
     */
    override fun fromJson(reader: JsonReader): RequestSendDynamic {
        var uid: String? = null
        var model: String? = null
        // Needed because model is the one key whose value may be null, so a null local cannot
        // signal "absent".
        var modelSet = false
        // Boxed Int? so that "not seen" stays distinct from a real 0 in the input.
        var visibility_type: Int? = null
        var type: Int? = null
        var city: String? = null
        var topic_id: String? = null
        var content: String? = null
        var urls: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options and falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("uid", "uid", reader)

                1 -> {
                    // Stored without a null check because a null model is accepted.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> visibility_type = intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("visibility_type", "visibility_type", reader)

                3 -> type = intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("type", "type", reader)

                4 -> city = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("city", "city", reader)

                5 -> topic_id = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("topic_id", "topic_id", reader)

                6 -> content = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("content", "content", reader)

                // urls is read as one string, so a JSON array under this key makes stringAdapter
                // throw rather than parse it.
                7 -> urls = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("urls", "urls", reader)

                8 -> long = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("long", "long", reader)

                9 -> lat = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("lat", "lat", reader)

                10 -> device = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("device", "device", reader)

                11 -> source = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("source", "source", reader)

                12 -> version = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("version", "version", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor supplies every default first; each assignment below
        // overwrites one only when its key was present.
        val result = RequestSendDynamic().apply {
            this.uid = uid ?: this.uid
            // Example: {"model":null} stores null, while input without a model key keeps the
            // constructor's model.
            this.model = if (modelSet) model else this.model
            this.visibility_type = visibility_type ?: this.visibility_type
            // Example: {"type":1} gives type 1, and with no type key the constructor's type stays.
            this.type = type ?: this.type
            this.city = city ?: this.city
            this.topic_id = topic_id ?: this.topic_id
            this.content = content ?: this.content
            this.urls = urls ?: this.urls
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestSendDynamic?) {
        // A null value is refused; wrap with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written every time, in options order, whether or not they hold
        // defaults.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        // A null model is emitted as a JSON null by stringAdapter.
        stringAdapter.toJson(writer, value.model)
        writer.name("visibility_type")
        // visibility_type and type go out as JSON numbers, matching how fromJson reads them.
        intAdapter.toJson(writer, value.visibility_type)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("topic_id")
        stringAdapter.toJson(writer, value.topic_id)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("urls")
        stringAdapter.toJson(writer, value.urls)
        writer.name("long")
        stringAdapter.toJson(writer, value.long)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
