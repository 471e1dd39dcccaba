/*
 * Converts RequestWechatBindPhone to and from a JSON object with Moshi. It covers the class's four
 * own string fields plus long, lat, device, source and version, which the class gets from
 * BaseRequest. fromJson reads each known key into a nullable local, then builds a fresh instance
 * and copies in only the keys that appeared, so absent keys keep the instance's initial values.
 * toJson always writes all nine names in one fixed order.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestWechatBindPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<RequestWechatBindPhone>() {

    /**
     * The order here must match the when branches in fromJson: selectName returns a name's
     * position in this list, for example 2 for "openid", or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "code", "openid", "type", "long", "lat", "device", "source", "version")

    /**
     * One String adapter serves all nine fields, since every field is a String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestWechatBindPhone)"
    }

    override fun fromJson(reader: JsonReader): RequestWechatBindPhone {
        var username: String? = null
        var code: String? = null
        var openid: String? = null
        var type: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws a JsonDataException naming the
                // field, rather than leaving the default in place.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> openid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openid", "openid", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                5 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                6 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                7 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                8 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the unknown name unconsumed, so both the name and
                    // its whole value, even a nested object or array, must be skipped before the
                    // loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"1234","x":5} gives code "1234", skips x, and leaves username, openid
        // and type as "" from the constructor.
        return RequestWechatBindPhone().apply {
            this.username = username ?: this.username
            this.code = code ?: this.code
            this.openid = openid ?: this.openid
            this.type = type ?: this.type
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestWechatBindPhone?) {
        if (value_ == null) {
            // A null root object is rejected here rather than written as JSON null; wrapping the
            // adapter with nullSafe() makes Moshi write null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("openid")
        stringAdapter.toJson(writer, value_.openid)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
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
