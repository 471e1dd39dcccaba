/*
 * Moshi adapter that converts RequestTopicDetail to and from a JSON object with eight keys.
 * fromJson first collects each recognised key into a local variable. It then builds a default
 * RequestTopicDetail and overwrites only the properties the JSON supplied, so absent keys keep the
 * object's own defaults. toJson writes all eight keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("UNCHECKED_CAST")
public class RequestTopicDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTopicDetail>() {
    /**
     * selectName returns the position of the matched key in this list, so the numbered branches in
     * fromJson depend on this order: uid is 0, model is 1, id is 2, through version at 7.
     * Reordering the names without renumbering the branches would store values in the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "id",
            "long", "lat", "device", "source", "version")

    /**
     * One String adapter serves all seven string keys, not just uid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        // The capacity 40 is the exact length of the result: 21 characters of prefix, 18 of class
        // name and 1 closing parenthesis.
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("RequestTopicDetail")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): RequestTopicDetail {
        var uid: String? = null
        var model: String? = null
        // model is the only key whose JSON null is accepted. The flag separates an explicit null,
        // which replaces the default, from an absent key, which keeps it.
        var modelSet = false
        var id: Int? = null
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
                // Every key except model rejects an explicit JSON null by throwing a
                // JsonDataException that names the key and the reader's path.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid",
                        "uid", reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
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
        // The instance is created only after the whole object has been read. A key that never
        // appeared leaves its local null, and the elvis then keeps the constructor's default.
        val result = RequestTopicDetail()
        result.uid = uid ?: result.uid
        result.model = if (modelSet) model else result.model
        result.id = id ?: result.id
        result.long = long ?: result.long
        result.lat = lat ?: result.lat
        result.device = device ?: result.device
        result.source = source ?: result.source
        result.version = version ?: result.version
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestTopicDetail?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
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
