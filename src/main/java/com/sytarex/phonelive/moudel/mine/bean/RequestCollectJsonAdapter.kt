/*
 * Converts RequestCollect to and from JSON with Moshi. fromJson collects each known key into a
 * nullable local, then creates the object with its no-arg constructor and overwrites only the
 * properties whose keys appeared, so absent keys keep the class's initial values. model is the one
 * key that accepts JSON null, and a separate flag tracks it. toJson writes all ten keys in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestCollectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCollect>() {
    /**
     * The when branches in fromJson use these positions, with uid at 0 and version at 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id", "module",
        "type", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * 36 is the exact length of GeneratedJsonAdapter(RequestCollect): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequestCollect").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCollect {
        var uid: String? = null
        var model: String? = null
        // A missing key and a JSON null both leave model null, so only this flag can tell them
        // apart.
        var modelSet = false
        var id: String? = null
        var module: String? = null
        var type: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every key except model rejects JSON null through unexpectedNull, which reports
                // the property name and reader path. A repeated key keeps its last value.
                0 ->
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                // model is nullable on the class, so an explicit JSON null is kept.
                // Only a missing key keeps the default.
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                3 ->
                    module = stringAdapter.fromJson(reader) ?: throw unexpectedNull("module", "module", reader)
                4 ->
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                5 ->
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
                6 ->
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                7 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                }
                8 ->
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                9 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-arg constructor runs the property initializers first, so UserManager.getUid2()
        // and DeviceInfo.getModel() are called on every parse even when the JSON supplies uid and
        // model.
        return RequestCollect().apply {
            // For example, {"id":"5"} gives id "5", while uid, module and type keep their initial
            // values.
            this.uid = uid ?: this.uid
            this.model = if (modelSet) model else this.model
            this.id = id ?: this.id
            this.module = module ?: this.module
            this.type = type ?: this.type
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null argument throws instead of writing JSON null. Wrapping the adapter with nullSafe() is
     * the way to accept null.
     */
    override fun toJson(writer: JsonWriter, value: RequestCollect?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("module")
        stringAdapter.toJson(writer, value.module)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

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
}
