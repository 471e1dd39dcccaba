/*
 * Converts RequestUpdateRemark to and from a JSON object with nine string keys, with touid and
 * remark first. fromJson records each recognised key in a local, then starts from a freshly
 * constructed RequestUpdateRemark and replaces only the properties whose keys were present. Every
 * key except model rejects JSON null with an exception. model accepts null and relies on a flag to
 * tell null from absent. toJson writes all nine keys every time, in the options order.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

class RequestUpdateRemarkJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUpdateRemark>() {

    /**
     * Because touid and remark lead the list, uid is index 2 and model is index 3 here, unlike the
     * other two adapters; the branch numbers in fromJson must match this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("touid", "remark", "uid", "model", "long", "lat", "device", "source", "version")

    /**
     * The name "touid" only labels errors; the same adapter handles every key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "touid")

    /**
     * A missing key keeps the constructor's value, including the uid and model defaults. A key
     * present with JSON null throws instead, model excepted.
     */
    override fun fromJson(reader: JsonReader): RequestUpdateRemark {
        reader.beginObject()
        var touid: String? = null
        var remark: String? = null
        var uid: String? = null
        var model: String? = null
        // This flag is needed because a null model is a valid result, so null alone cannot mark
        // the key as missing.
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        // Keys may arrive in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> touid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "touid",
                        "touid",
                        reader
                    )
                1 -> remark = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "remark",
                        "remark",
                        reader
                    )
                // Sending "uid": null fails here rather than falling back to the
                // UserManager.Current.uid2 default.
                2 -> uid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "uid",
                        "uid",
                        reader
                    )
                3 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                4 -> long = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "long", "long",
                        reader
                    )
                5 -> lat = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "lat", "lat",
                        reader
                    )
                6 -> device = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "device",
                        "device",
                        reader
                    )
                7 -> source = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "source",
                        "source",
                        reader
                    )
                8 -> version = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value leaves the reader at the next name, so the loop can
                    // continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"touid":"42","remark":"hi"} yields touid "42" and remark "hi", and leaves uid,
        // model and the five other properties as constructed.
        return RequestUpdateRemark().apply {
            this.touid = touid ?: this.touid
            this.remark = remark ?: this.remark
            this.uid = uid ?: this.uid
            // This is the only place where an explicit JSON null overwrites a default.
            this.model = if (modelSet) model else this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestUpdateRemark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the nine keys is written whether or not it was present when read, so a round
        // trip always produces a full object.
        writer.beginObject()
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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

    /**
     * Returns a fixed label naming the target type, for logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"RequestUpdateRemark"})"
}
