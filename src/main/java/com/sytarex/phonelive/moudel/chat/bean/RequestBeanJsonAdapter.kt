/*
 * Reads and writes RequestBean as a flat JSON object with seven string keys. fromJson collects
 * each matched key into a nullable local. It then builds a RequestBean and copies over only the
 * keys that were present, so absent keys keep the bean's own initial values. toJson writes all
 * seven keys in a fixed order through one shared String adapter. The options list and the when
 * branches must stay aligned, since selectName returns a position in that list.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * RequestBean 的 JSON 适配器
 */
class RequestBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestBean>() {
    /**
     * Positions here drive the when in fromJson: "uid" is 0 and "version" is 6, so a new key needs
     * both an entry here and a branch with its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RequestBean" + ")"

    override fun fromJson(reader: JsonReader): RequestBean {
        reader.beginObject()
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            // A JSON null for a known key throws through unexpectedNull rather than clearing the
            // field, and a repeated key overwrites the earlier local, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                }

                2 -> {
                    long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                }

                3 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                4 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }

                5 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }

                6 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }

                -1 -> {
                    // -1 means the name is not in options; the name and its whole value, nested
                    // objects included, are skipped, so unknown keys such as "extra" are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The Elvis fallback keeps the bean's initial value: input {"uid":"7"} sets only uid and
        // leaves the other six as the constructor set them.
        return RequestBean().apply {
            this@apply.uid = uid ?: this@apply.uid
            this@apply.model = model ?: this@apply.model
            this@apply.long = long ?: this@apply.long
            this@apply.lat = lat ?: this@apply.lat
            this@apply.device = device ?: this@apply.device
            this@apply.source = source ?: this@apply.source
            this@apply.version = version ?: this@apply.version
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestBean?) {
        // JSON null is never written here, and callers that hold a nullable value must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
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
