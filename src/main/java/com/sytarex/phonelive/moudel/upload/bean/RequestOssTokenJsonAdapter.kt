/*
 * Reads and writes RequestOssToken by hand. The seven JSON names sit in options in the same order
 * as the slots of the values array and the fields written by toJson. fromJson collects strings by
 * index, then starts from a new RequestOssToken and overwrites only the fields the JSON supplied.
 */
package com.sytarex.phonelive.moudel.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** RequestOssToken with the BaseRequest fields; names absent from the JSON keep a new instance's values. */
class RequestOssTokenJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOssToken>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "model", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(RequestOssToken)"

    override fun fromJson(reader: JsonReader): RequestOssToken {
        val values = arrayOfNulls<String>(7)
        // Needed because a null slot cannot tell an absent model from an explicit null. For the
        // other six names a null is never stored, because it throws.
        var modelSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Names outside options are skipped together with their values.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                val name = options.strings()[index]
                // model is nullable on the class, so an explicit JSON null is kept for it.
                values[index] = stringAdapter.fromJson(reader) ?: if (index == 1) null else throw Util.unexpectedNull(name, name, reader)
                if (index == 1) modelSet = true
            }
        }
        reader.endObject()
        // The new instance runs its initializers again, so an absent uid means a fresh
        // UserManager.getUid2() call. For example, {"uid":"7","model":null} gives uid "7", model
        // null, and the five BaseRequest fields at their defaults.
        return RequestOssToken().apply {
            this.uid = values[0] ?: this.uid
            this.model = if (modelSet) values[1] else this.model
            this.long = values[2] ?: this.long
            this.lat = values[3] ?: this.lat
            this.device = values[4] ?: this.device
            this.source = values[5] ?: this.source
            this.version = values[6] ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestOssToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        listOf(value_.uid, value_.model, value_.long, value_.lat, value_.device, value_.source, value_.version)
            .forEachIndexed { index, value ->
                writer.name(options.strings()[index])
                stringAdapter.toJson(writer, value)
            }
        writer.endObject()
    }
}
