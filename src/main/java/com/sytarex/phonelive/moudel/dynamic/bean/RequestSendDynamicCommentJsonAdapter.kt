/*
 * Converts RequestSendDynamicComment to and from JSON with Moshi. fromJson reads each key by its
 * index in options into a nullable local, then copies the locals onto a freshly built instance, so
 * a key missing from the input keeps the constructor's value. toJson writes all eleven keys in the
 * same order as options. One String adapter serves every text field and one Int adapter serves
 * comment_id. All of these are vals, so nothing changes between calls.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestSendDynamicCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSendDynamicComment>() {
    /**
     * The position of each name is its case number in fromJson's when, so reordering or inserting
     * a name means renumbering those cases; for example "comment_id" is index 4 and "long" is
     * index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model",
            "post_id", "touid", "comment_id", "content", "long", "lat", "device", "source", "version")

    /**
     * Shared by every text field; the "uid" argument only names the field if Moshi cannot supply
     * the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Used only for comment_id; a JSON null comes back as null here, which fromJson turns into an
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "comment_id")

    override fun toString(): String = "GeneratedJsonAdapter(${"RequestSendDynamicComment"})"

    /**
     * A key present with a JSON null throws, except model, which is nullable on the class and
     * keeps the null. An absent key leaves its temporary null, so the constructor default is kept.
     */
    override fun fromJson(reader: JsonReader): RequestSendDynamicComment {
        // A local still null after the loop means its key was absent, because an explicit null
        // either throws or, for model, also sets modelSet.
        var uid: String? = null
        var model: String? = null
        // model may legally be null, so null cannot mark it absent; this flag records that the key
        // appeared, even with a null value.
        var modelSet = false
        var post_id: String? = null
        var touid: String? = null
        var comment_id: Int? = null
        var content: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("uid", "uid", reader)

                1 -> {
                    // No throw here, unlike the other keys, since the class accepts a null model.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> post_id = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("post_id", "post_id", reader)

                3 -> touid = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("touid", "touid", reader)

                4 -> comment_id = intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("comment_id", "comment_id", reader)

                5 -> content = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("content", "content", reader)

                6 -> long = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("long", "long", reader)

                7 -> lat = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("lat", "lat", reader)

                8 -> device = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("device", "device", reader)

                9 -> source = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("source", "source", reader)

                10 -> version = stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("version", "version", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the instance runs the property initializers first, so UserManager and
        // DeviceInfo are read even when the JSON supplies uid and model; the supplied values then
        // overwrite them.
        val result = RequestSendDynamicComment().apply {
            this.uid = uid ?: this.uid
            // Example: {"model":null} sets modelSet and stores null, while input with no model key
            // keeps the device value from the initializer.
            this.model = if (modelSet) model else this.model
            this.post_id = post_id ?: this.post_id
            this.touid = touid ?: this.touid
            // With no comment_id key the constructor's 0 stays; {"comment_id":7} gives 7.
            this.comment_id = comment_id ?: this.comment_id
            this.content = content ?: this.content
            // long, lat, device, source and version are not declared in
            // RequestSendDynamicComment's own body; they are written here as String properties the
            // instance exposes.
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestSendDynamicComment?) {
        // Null is rejected outright; to write a null request, callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, including empty strings and the 0 default, so the
        // output never omits a field.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        // model is the only value here that may be null, and stringAdapter then writes a JSON
        // null.
        stringAdapter.toJson(writer, value.model)
        writer.name("post_id")
        stringAdapter.toJson(writer, value.post_id)
        writer.name("touid")
        stringAdapter.toJson(writer, value.touid)
        writer.name("comment_id")
        intAdapter.toJson(writer, value.comment_id)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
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
