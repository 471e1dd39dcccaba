/*
 * Converts RequestOrderPay to and from a JSON object with twelve string members, using one shared
 * String adapter for every value. Reading matches each key against options by index and keeps
 * found values in locals. It then copies them onto a freshly constructed RequestOrderPay, so
 * absent keys keep that object's constructor defaults. Writing emits all twelve keys in one fixed
 * order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOrderPayJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOrderPay>() {
    /**
     * The key order here fixes the indices that selectName returns, so branch 0 is uid and branch
     * 11 is version. Inserting a key shifts every later branch and must be mirrored in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "us_id",
        "price_id", "number", "payment_type", "des", "long", "lat", "device", "source", "version")

    /**
     * A single String adapter, obtained once per adapter instance, decodes and encodes every
     * member.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RequestOrderPay").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOrderPay {
        // Null here means the key was absent, because an explicit JSON null throws before it is
        // stored; model alone may hold a JSON null, and modelSet tells the two apart.
        var uid: String? = null
        var model: String? = null
        var modelSet = false
        var us_id: String? = null
        var price_id: String? = null
        var number: String? = null
        var payment_type: String? = null
        var des: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch assigns its local again, so when a key appears twice in the object, its
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown member has its name and its value skipped together, which leaves
                    // the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key but model throws a JsonDataException that names the key and
                // the reader path. It does not fall back to the default.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> us_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("us_id", "us_id",
                    reader)
                3 -> price_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price_id",
                    "price_id", reader)
                4 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                    "number", reader)
                5 -> payment_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payment_type", "payment_type", reader)
                6 -> des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("des", "des",
                    reader)
                7 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
                    reader)
                8 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                    reader)
                9 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                    "device", reader)
                10 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                11 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
            }
        }
        reader.endObject()
        // Example: {"uid":"5","extra":1} gives uid "5" and skips extra. Every other property keeps
        // the value that RequestOrderPay() gave it.
        return RequestOrderPay().apply {
            this.uid = uid ?: this.uid
            this.model = if (modelSet) model else this.model
            this.us_id = us_id ?: this.us_id
            this.price_id = price_id ?: this.price_id
            this.number = number ?: this.number
            this.payment_type = payment_type ?: this.payment_type
            this.des = des ?: this.des
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestOrderPay?) {
        // A null object is rejected instead of being written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written unconditionally, in the same order as options. A null property
        // passes through the null-safe String adapter, so the writer's null setting decides
        // whether its key appears.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("us_id")
        stringAdapter.toJson(writer, value_.us_id)
        writer.name("price_id")
        stringAdapter.toJson(writer, value_.price_id)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value_.payment_type)
        writer.name("des")
        stringAdapter.toJson(writer, value_.des)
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
