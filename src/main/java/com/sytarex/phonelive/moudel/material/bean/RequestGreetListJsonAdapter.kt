/*
 * Converts RequestGreetList to and from JSON with six string keys: the class declares uid, and it
 * inherits long, lat, device, source and version from BaseRequest. fromJson reads keys into
 * nullable locals, then copies only those that appeared onto a fresh instance. toJson always
 * writes all six keys in the options order. A single String adapter from the supplied Moshi serves
 * each field.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestGreetListJsonAdapter(moshi: Moshi) : JsonAdapter<RequestGreetList>() {
    /**
     * Index positions here are the case numbers in fromJson, from 0 for uid through 5 for version,
     * so reordering names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "long",
            "lat",
            "device",
            "source",
            "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    override fun toString(): String = StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("RequestGreetList").append(')')
            .toString()

    /**
     * For {"uid":"42","extra":1}, extra is skipped and uid becomes "42". The fields long through
     * version keep what the constructor set.
     */
    override fun fromJson(reader: JsonReader): RequestGreetList {
        var uid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but null throws rather than falling back to the default.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                1 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
                        reader)
                2 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                3 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
                        reader)
                4 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                        reader)
                5 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
            }
        }
        reader.endObject()
        // An absent uid keeps the value getUid2 gave while this instance was being constructed.
        return RequestGreetList().apply {
            this.uid = uid ?: this.uid
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestGreetList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings are written as they are, and no key is ever left out.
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
