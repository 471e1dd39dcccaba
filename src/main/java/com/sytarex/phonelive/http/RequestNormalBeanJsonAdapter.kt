/*
 * Converts RequestNormalBean to and from a JSON object holding its own uid, p and model plus the
 * five inherited BaseRequest keys. Strings go through one String adapter and p through an int
 * adapter. As in the base adapter, known keys are gathered into nullable locals and then laid over
 * a new instance, so any key left out keeps the value its initializer gives it.
 */
package com.sytarex.phonelive.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RequestNormalBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RequestNormalBean>() {
    /**
     * Indices 0 to 2 are the subclass's own keys and 3 to 7 are the inherited ones, and each case
     * below must match this order.
     */
    private val options: Options = Options.of("uid", "p", "model",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Uses the primitive int type, matching the non-null Int property p.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "p")

    /**
     * Example: {"p":3,"uid":null} throws when the uid key is reached. {"p":3} alone gives p 3,
     * while uid, model, location, device, source and version come from the initializers.
     */
    override fun fromJson(reader: JsonReader): RequestNormalBean {
        var uid: String? = null
        var p: Int? = null
        var model: String? = null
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
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> {
                    // A JSON null for p is rejected here, so p stays a non-null Int.
                    p = intAdapter.fromJson(reader)
                    if (p == null) {
                        throw JsonUtil.unexpectedNull("p", "p", reader)
                    }
                }
                2 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw JsonUtil.unexpectedNull("model", "model", reader)
                    }
                }
                3 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw JsonUtil.unexpectedNull("long", "long", reader)
                    }
                }
                4 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw JsonUtil.unexpectedNull("lat", "lat", reader)
                    }
                }
                5 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw JsonUtil.unexpectedNull("device", "device", reader)
                    }
                }
                6 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw JsonUtil.unexpectedNull("source", "source", reader)
                    }
                }
                7 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw JsonUtil.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The constructor calls UserManager.getUid2 and the base initializers before the parsed
        // values overwrite them.
        return RequestNormalBean().apply {
            this.uid = uid?:this.uid
            this.p = p?:this.p
            this.model = model?:this.model
            this.long = long?:this.long
            this.lat = lat?:this.lat
            this.device = device?:this.device
            this.source = source?:this.source
            this.version = version?:this.version
        }
    }

    /**
     * Writes the subclass keys before the inherited ones, in the same order as the options list,
     * and a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: RequestNormalBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("p")
        intAdapter.toJson(writer, value.p)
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

    /**
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestNormalBean)"
    }
}
