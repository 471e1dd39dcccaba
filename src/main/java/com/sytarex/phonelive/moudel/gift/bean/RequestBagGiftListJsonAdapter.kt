/*
 * Converts RequestBagGiftList objects to and from JSON objects through Moshi's streaming reader
 * and writer. One String adapter and one Int adapter, both taken from the Moshi instance at
 * construction, serve every field. fromJson collects each recognised key into a local variable. It
 * then builds a fresh RequestBagGiftList and copies in only the values that were read, so any
 * absent key keeps whatever the no-argument constructor set. toJson always writes all eight keys
 * in one fixed order.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestBagGiftListJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestBagGiftList>() {

    /**
     * Each name's position here is the index that selectName returns, and every when branch in
     * fromJson is numbered to match. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "p", "model", "long", "lat", "device", "source",
        "version"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "p")

    override fun toString(): String =
        "GeneratedJsonAdapter(RequestBagGiftList)"

    override fun fromJson(reader: JsonReader): RequestBagGiftList {
        var uid: String? = null
        var p: Int? = null
        var model: String? = null
        // Tells an explicit "model": null, which clears model, apart from a missing key, which
        // keeps the constructor's model.
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // beginObject throws if the input is not a JSON object, so an array or a bare value never
        // reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null is never stored except for model, which is nullable. The
                // throw aborts the whole parse.
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uid", "uid", reader)

                1 -> p = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "p", "p", reader)

                2 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                3 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "long", "long", reader)

                4 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lat", "lat", reader)

                5 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "device", "device", reader)

                6 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "source", "source", reader)

                7 -> version = stringAdapter.fromJson(reader)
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
        // The ?: fallbacks keep constructor defaults for missing keys. For example, {"p":2} yields
        // p 2, while uid, model and the rest stay as a new RequestBagGiftList sets them.
        return RequestBagGiftList().apply {
            this.uid = uid ?: this.uid
            this.p = p ?: this.p
            this.model = if (modelSet) model else this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null object is rejected here rather than written as JSON null. model may be null and is
     * passed to stringAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: RequestBagGiftList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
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
}
