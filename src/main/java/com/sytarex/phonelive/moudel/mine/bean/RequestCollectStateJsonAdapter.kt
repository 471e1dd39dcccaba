/*
 * Converts RequestCollectState to and from JSON with Moshi. fromJson reads known keys into
 * nullable locals, builds the object from its no-arg constructor and overrides only properties
 * whose keys were present, so absent keys keep their initial values. model, at index 3 here, is
 * the only key that accepts JSON null, and it uses a flag to tell null from absent. toJson emits
 * all nine keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestCollectStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCollectState>() {
    /**
     * The when branches depend on these positions, with uid at 0, model at 3 and version at 8.
     * Reordering this list without the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "id", "module", "model",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * 41 is the exact length of GeneratedJsonAdapter(RequestCollectState): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestCollectState").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCollectState {
        var uid: String? = null
        var id: String? = null
        var module: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Becomes true once the model key is read, even when its value was null.
        var modelSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for uid, or for any other key except model, throws through
                // unexpectedNull, and a duplicate key overwrites the earlier value.
                0 ->
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                1 ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 ->
                    module = stringAdapter.fromJson(reader) ?: throw unexpectedNull("module", "module", reader)
                // A JSON null for model sets the nullable property to null. Omitting the
                // key keeps the DeviceInfo.getModel() value.
                3 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                4 ->
                    long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
                5 ->
                    lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                6 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                }
                7 ->
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                8 -> {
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
        // Construction runs the initializers first, calling UserManager.getUid2() and
        // DeviceInfo.getModel(). The apply block then replaces only what the JSON provided.
        return RequestCollectState().apply {
            // For example, {"id":"7","module":"m"} yields id "7" and module "m", with uid left at
            // the result of getUid2().
            this.uid = uid ?: this.uid
            this.id = id ?: this.id
            this.module = module ?: this.module
            this.model = if (modelSet) model else this.model
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * A null argument throws instead of writing JSON null, and the message points to nullSafe()
     * for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: RequestCollectState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("module")
        stringAdapter.toJson(writer, value_.module)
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
