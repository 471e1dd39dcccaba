/*
 * Serialises RequestOrderEvaluate to and from JSON with id, star, content and label ahead of the
 * seven RequestBean keys. Ten values go through a shared String adapter, and star goes through a
 * primitive Int adapter. fromJson stores matched keys in nullable locals and copies only the ones
 * present onto a new RequestOrderEvaluate, so a missing star stays 1. toJson writes every key in
 * options order and rejects a null object.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 订单评价参数
 */
class RequestOrderEvaluateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestOrderEvaluate>() {
    /**
     * selectName returns positions in this list: star is 1, uid is 4 and version is 10, and each
     * index must match a branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "star", "content", "label", "uid", "model",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")


    /**
     * Integer.TYPE selects the adapter for primitive int, so star is read as a JSON number, and a
     * null star makes fromJson fail instead of keeping 1.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer.TYPE,
        emptySet(), "star")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RequestOrderEvaluate" + ")"
    override fun fromJson(reader: JsonReader): RequestOrderEvaluate {
        reader.beginObject()
        var id: String? = null
        var star: Int? = null
        var content: String? = null
        var label: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            // A duplicated key is read again and replaces the earlier local, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    star = (intAdapter.fromJson(reader)) ?: throw Util.unexpectedNull("star",
                        "star", reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                3 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }

                4 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                5 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                }

                6 -> {
                    long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                }

                7 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                8 -> {
                    device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }

                9 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }

                10 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their value, so {"score":5} leaves
                    // every field at its default.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestOrderEvaluate().apply {
            this@apply.id = id ?: this@apply.id
            // For example, {"id":"9","star":5} yields star 5 and keeps content and label as "";
            // with no star in the input, star stays at its default of 1.
            this@apply.star = star ?: this@apply.star
            this@apply.content = content ?: this@apply.content
            this@apply.label = label ?: this@apply.label
            this@apply.uid = uid ?: this@apply.uid
            this@apply.model = model ?: this@apply.model
            this@apply.long = long ?: this@apply.long
            this@apply.lat = lat ?: this@apply.lat
            this@apply.device = device ?: this@apply.device
            this@apply.source = source ?: this@apply.source
            this@apply.version = version ?: this@apply.version
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestOrderEvaluate?) {
        // A nullable RequestOrderEvaluate can only be written if this adapter is wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("star")
        // star is the only key written as a JSON number; every other key is written as a string.
        intAdapter.toJson(writer, value.star)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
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
