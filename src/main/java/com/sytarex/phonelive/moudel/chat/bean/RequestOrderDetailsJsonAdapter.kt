/*
 * Converts RequestOrderDetails to and from a flat JSON object holding id and role_type plus the
 * seven RequestBean keys. fromJson gathers each recognised key into a nullable local and then
 * applies them to a fresh RequestOrderDetails. Absent keys therefore keep the class defaults,
 * which are empty strings for id and role_type. toJson emits all nine keys, subclass fields first,
 * through a single String adapter. Moshi finds this adapter by name because RequestOrderDetails is
 * marked @JsonClass(generateAdapter = true).
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *获取订单详情参数
 */
class RequestOrderDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestOrderDetails>() {
    /**
     * Index order matters: 0 and 1 are the order fields and 2 to 8 repeat the RequestBean keys
     * shifted by two, so "uid" is 2 here but 0 in RequestBeanJsonAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "role_type", "uid", "model",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    override fun toString(): String = "GeneratedJsonAdapter(" + "RequestOrderDetails" + ")"
    override fun fromJson(reader: JsonReader): RequestOrderDetails {
        reader.beginObject()
        var id: String? = null
        var roleType: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            // Each matched key parses its value as a string, and a JSON null for any of the nine
            // keys throws instead of leaving the default.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // The local is roleType, but both the JSON key and the property keep the
                    // underscore name role_type, and the error message uses that same name.
                    roleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_type", "role_type", reader)
                }

                2 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                3 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                }

                4 -> {
                    long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                }

                5 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                6 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }

                7 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }

                8 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // An unmatched name is consumed with skipName before skipValue; otherwise the
                    // reader would still be positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"42"} gives id "42" and leaves role_type as ""; a null role_type
        // would already have thrown inside the loop.
        return RequestOrderDetails().apply {
            this@apply.id = id ?: this@apply.id
            this@apply.role_type = roleType ?: this@apply.role_type
            this@apply.uid = uid ?: this@apply.uid
            this@apply.model = model ?: this@apply.model
            this@apply.long = long ?: this@apply.long
            this@apply.lat = lat ?: this@apply.lat
            this@apply.device = device ?: this@apply.device
            this@apply.source = source ?: this@apply.source
            this@apply.version = version ?: this@apply.version
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestOrderDetails?) {
        // This adapter throws instead of writing JSON null, so it must be wrapped with nullSafe()
        // to handle nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, so output read back with fromJson maps
        // onto the same fields.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("role_type")
        stringAdapter.toJson(writer, value.role_type)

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
