/*
 * Converts RequestJoinTicket to and from a JSON object with Moshi. It covers the class's own three
 * fields plus long, lat, device, source and version, which the object inherits. Reading collects
 * each known name into a nullable local, then builds a fresh object and overwrites only the
 * properties that appeared, so absent names keep the class defaults. Writing always emits all
 * eight names in a fixed order.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("PropertyName", "unused")
class RequestJoinTicketJsonAdapter(moshi: Moshi) : JsonAdapter<RequestJoinTicket>() {

    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so reordering
     * these strings requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "payment_type", "invite_code",
        "long", "lat", "device", "source", "version"
    )

    /**
     * This one String adapter is shared by all seven string fields, in both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "uid"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java, emptySet(), "payment_type"
    )

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("RequestJoinTicket").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestJoinTicket {
        var _uid: String? = null
        var _payment_type: Int? = null
        var _invite_code: String? = null
        var _long: String? = null
        var _lat: String? = null
        var _device: String? = null
        var _source: String? = null
        var _version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name. An explicit JSON null for a known name throws rather than falling back to the
            // default.
            when (reader.selectName(options)) {
                0 -> _uid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                1 -> _payment_type = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("payment_type", "payment_type", reader)
                2 -> _invite_code = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("invite_code", "invite_code", reader)
                3 -> _long = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("long", "long", reader)
                4 -> _lat = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                5 -> _device = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("device", "device", reader)
                6 -> _source = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("source", "source", reader)
                7 -> _version = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next member,
                    // so unknown fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, input {"uid":"7"} yields uid "7", payment_type 1 and invite_code "", since
        // only _uid is non-null.
        return RequestJoinTicket().apply {
            _uid?.let { uid = it }
            _payment_type?.let { payment_type = it }
            _invite_code?.let { invite_code = it }
            _long?.let { long = it }
            _lat?.let { lat = it }
            _device?.let { device = it }
            _source?.let { source = it }
            _version?.let { version = it }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestJoinTicket?) {
        // Null cannot be written directly; a caller must wrap the adapter with nullSafe to emit
        // JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written even when it still holds its default, so the output always
        // contains all eight names.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("payment_type")
        intAdapter.toJson(writer, value_.payment_type)
        writer.name("invite_code")
        stringAdapter.toJson(writer, value_.invite_code)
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
