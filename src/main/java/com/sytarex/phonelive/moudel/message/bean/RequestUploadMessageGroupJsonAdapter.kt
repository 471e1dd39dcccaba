/*
 * Serializes RequestUploadMessageGroup to and from JSON with Moshi, covering its five declared
 * keys and the five that come from BaseRequest. fromJson consumes the object key by key into
 * locals, rejects JSON null for every key except model, and skips unknown keys. It then constructs
 * a default instance and replaces only the properties that were present. toJson emits all ten keys
 * in the order of the options list. The same String adapter serves every key.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.unexpectedNull

class RequestUploadMessageGroupJsonAdapter(moshi: Moshi) :
        JsonAdapter<RequestUploadMessageGroup>() {
    /**
     * selectName returns an index into this list, from uid at 0 to version at 9; adding or moving
     * a name requires renumbering the matching branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type", "content", "model", "id",
            "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * 47 is 21 for "GeneratedJsonAdapter(", 25 for "RequestUploadMessageGroup" and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestUploadMessageGroup").append(')') }

    override fun fromJson(reader: JsonReader): RequestUploadMessageGroup {
        reader.beginObject()
        var uid: String? = null
        var type: String? = null
        var content: String? = null
        var model: String? = null
        // This flag is set once the model key has been read, which lets an explicit JSON null
        // reach the property while an absent key leaves the default untouched.
        var modelSet = false
        var id: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known key but model throws rather than falling back to the
                    // default.
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                            "content", reader)
                }
                3 -> {
                    // No null check here: a null model is accepted and stored as null.
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                4 -> {
                    // id is read like the other required keys; a null value throws, and a missing
                    // key leaves the constructor's empty string in place.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                5 -> {
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long",
                            reader)
                }
                6 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat",
                            reader)
                }
                7 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device",
                            "device", reader)
                }
                8 -> {
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source",
                            "source", reader)
                }
                9 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                            "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"content":"hi","type":"2"} produces content "hi" and type "2", while uid,
        // model and id stay as the constructor set them.
        return RequestUploadMessageGroup().apply {
            this.uid = uid ?: this.uid
            this.type = type ?: this.type
            this.content = content ?: this.content
            // model is the only property decided by the flag instead of by the elvis operator, so
            // {"model":null} clears it.
            this.model = if (modelSet) model else this.model
            this.id = id ?: this.id
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null value is refused; wrapping with nullSafe() lets null be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RequestUploadMessageGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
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
