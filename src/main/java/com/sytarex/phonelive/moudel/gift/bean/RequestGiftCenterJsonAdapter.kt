/*
 * Reads and writes RequestGiftCenter as a JSON object of nine keys through Moshi's streaming API.
 * Parsing fills nullable locals while it scans the keys, and only after the closing brace does it
 * create a RequestGiftCenter. That object's own defaults fill the gaps: type 0, p 1, uid from
 * UserManager.getUid2() and model from DeviceInfo.getModel(). Serialising emits every key in a
 * fixed order, whatever the values are.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestGiftCenterJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestGiftCenter>() {

    /**
     * The when branches in fromJson rely on these indices, for example "type" is 3 and "version"
     * is 8. Changing the list without renumbering the branches would route values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "model", "p", "type", "long", "lat", "device",
        "source", "version"
    )

    /**
     * This one String adapter serves all seven string keys. The field name passed in is only used
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "p")

    override fun toString(): String =
        "GeneratedJsonAdapter(RequestGiftCenter)"

    override fun fromJson(reader: JsonReader): RequestGiftCenter {
        var uid: String? = null
        var model: String? = null
        // Needed because model is nullable: "model": null should clear it, while a missing key
        // should keep the device model default.
        var modelSet = false
        var p: Int? = null
        var type: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Keys may arrive in any order, and a key seen twice keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for any key but the nullable model throws instead of keeping the
                // default.
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uid", "uid", reader)

                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                2 -> p = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "p", "p", reader)

                3 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type", "type", reader)

                4 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "long", "long", reader)

                5 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lat", "lat", reader)

                6 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "device", "device", reader)

                7 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "source", "source", reader)

                8 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "version", "version", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that were read replace the constructor values. For example, {"type":2} gives
        // type 2 with p still 1 and uid and model from the constructor.
        return RequestGiftCenter().apply {
            this.uid = uid ?: this.uid
            // For example, {"model":null} sets model to null, but {} leaves
            // DeviceInfo.getModel()'s value in place.
            this.model = if (modelSet) model else this.model
            this.p = p ?: this.p
            this.type = type ?: this.type
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * The null check comes first, so nothing is written for a null value; wrapping the adapter
     * with nullSafe() is the way to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RequestGiftCenter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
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
