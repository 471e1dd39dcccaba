/*
 * Moshi adapter for RequestUnfollowTopic that reads and writes a JSON object with eight keys. Only
 * uid, id and model are declared on the class itself, so long, lat, device, source and version are
 * properties inherited from BaseRequest. fromJson gathers the keys into locals and then copies
 * them onto a freshly built instance. toJson always emits every key in the order uid, id, model,
 * long, lat, device, source, version.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("UNCHECKED_CAST")
public class RequestUnfollowTopicJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUnfollowTopic>() {
    /**
     * Here id sits at index 1 and model at 2, the reverse of the detail adapter. The when branches
     * below follow this order and must be renumbered if the list changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "id", "model",
            "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        // 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
        // parenthesis.
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("RequestUnfollowTopic")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): RequestUnfollowTopic {
        var uid: String? = null
        var id: Int? = null
        var model: String? = null
        // Because model is nullable, an explicit JSON null must overwrite the device-model
        // default, while a missing key must leave it. The flag records which of the two cases
        // occurred.
        var modelSet = false
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid",
                        "uid", reader)
                // A JSON null for id, as for every key other than model, throws a
                // JsonDataException instead of falling back to 0.
                1 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                2 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                3 -> long = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("long",
                        "long", reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat",
                        reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("device",
                        "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("source",
                        "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("version",
                        "version", reader)
            }
        }
        reader.endObject()
        // Building the instance here runs its initializers at parse time. A JSON object without
        // uid or model therefore gets the values UserManager and DeviceUtils return at that
        // moment.
        val result = RequestUnfollowTopic()
        result.uid = uid ?: result.uid
        result.id = id ?: result.id
        // For model, an explicit null in the JSON yields null here, while a missing key keeps the
        // device model.
        result.model = if (modelSet) model else result.model
        result.long = long ?: result.long
        result.lat = lat ?: result.lat
        result.device = device ?: result.device
        result.source = source ?: result.source
        result.version = version ?: result.version
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestUnfollowTopic?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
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
}
