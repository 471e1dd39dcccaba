package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts RequestWechatLogin to and from a JSON object with Moshi. It covers code, is_agreement
 * and type plus the long, lat, device, source and version properties the class gets from
 * BaseRequest. fromJson collects each known key into a nullable local, then copies only the keys
 * that were present into a new instance, so missing keys keep the constructor values. toJson
 * always emits all eight names in a fixed order.
 */
class RequestWechatLoginJsonAdapter(moshi: Moshi) : JsonAdapter<RequestWechatLogin>() {

    /**
     * The positions here must line up with the when branches below, because selectName returns the
     * index of the matched name, for example 1 for "is_agreement", or -1 when the name is not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "is_agreement", "type", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestWechatLogin)"
    }

    override fun fromJson(reader: JsonReader): RequestWechatLogin {
        var code: String? = null
        // This local is filled from the JSON key "is_agreement" and is copied into the
        // is_agreement property when the object is built.
        var isAgreement: String? = null
        var type: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A known key whose value is JSON null throws a JsonDataException naming that key;
                // it is not treated as absent.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> isAgreement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_agreement", "is_agreement", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its full
                    // value are skipped here to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"abc"} yields code "abc", while is_agreement stays at its initial "1"
        // and type at "" because neither was read.
        return RequestWechatLogin().apply {
            this.code = code ?: this.code
            this.is_agreement = isAgreement ?: this.is_agreement
            this.type = type ?: this.type
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestWechatLogin?) {
        if (value_ == null) {
            // Refuses a null root object; wrapping the adapter with nullSafe() makes Moshi write
            // null instead of calling here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("is_agreement")
        stringAdapter.toJson(writer, value_.is_agreement)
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
