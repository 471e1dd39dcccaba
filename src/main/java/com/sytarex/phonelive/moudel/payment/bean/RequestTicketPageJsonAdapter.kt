/*
 * Reads and writes RequestTicketPage as a JSON object through Moshi. It handles uid and the five
 * inherited string fields with one shared String adapter. fromJson gathers known names into
 * nullable locals and copies only those present onto a new instance, so missing names keep their
 * defaults. toJson always writes all six names.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("PropertyName", "unused")
class RequestTicketPageJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTicketPage>() {

    /**
     * Index positions here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "long", "lat", "device", "source", "version"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "uid"
    )

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("RequestTicketPage").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestTicketPage {
        var _uid: String? = null
        var _long: String? = null
        var _lat: String? = null
        var _device: String? = null
        var _source: String? = null
        var _version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value for any known name throws through unexpectedNull
                // instead of keeping the default.
                0 -> _uid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                1 -> _long = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("long", "long", reader)
                2 -> _lat = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
                3 -> _device = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("device", "device", reader)
                4 -> _source = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("source", "source", reader)
                5 -> _version = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are consumed name and value together, so the loop continues
                    // at the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"uid":"5","foo":1} gives uid "5" with foo skipped, while long, lat,
        // device, source and version stay as BaseRequest sets them.
        return RequestTicketPage().apply {
            _uid?.let { uid = it }
            _long?.let { long = it }
            _lat?.let { lat = it }
            _device?.let { device = it }
            _source?.let { source = it }
            _version?.let { version = it }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestTicketPage?) {
        // Writing null needs the nullSafe wrapper; this adapter rejects it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Names are written in a fixed order, independent of the order in which they were read.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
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
