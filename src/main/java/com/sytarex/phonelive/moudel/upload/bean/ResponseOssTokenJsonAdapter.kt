/*
 * Parses the upload-token answer by hand. fromJson matches names against options and keeps the
 * last value seen for each of token and host. It builds ResponseOssToken only after the object is
 * closed, so the order of fields in the JSON does not matter.
 */
package com.sytarex.phonelive.moudel.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ResponseOssToken: token and host are both required. */
class ResponseOssTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseOssToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "host")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseOssToken)"

    override fun fromJson(reader: JsonReader): ResponseOssToken {
        // Null here means the name has not been read yet, since an explicit JSON null throws at
        // once below.
        var token: String? = null
        var host: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their value. For example,
            // {"host":"h","token":"t","x":1} yields token "t" and host "h".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
            }
        }
        reader.endObject()
        // A name that never appeared throws missingProperty, so an answer without host fails even
        // when it has a token.
        return ResponseOssToken(
            token ?: throw Util.missingProperty("token", "token", reader),
            host ?: throw Util.missingProperty("host", "host", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseOssToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.endObject()
    }
}
