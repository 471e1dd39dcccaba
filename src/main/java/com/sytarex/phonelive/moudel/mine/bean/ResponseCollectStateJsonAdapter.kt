/*
 * Reads and writes ResponseCollectState as a JSON object with the keys id, module and
 * collect_status. fromJson matches each name by its index in options. It decodes both strings
 * through one shared String adapter and collect_status through an Int adapter, and skips unknown
 * keys together with their values. The values it found are copied onto a freshly built object, so
 * absent keys keep the class defaults. toJson always writes all three keys in the same order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseCollectStateJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCollectState>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "module", "collect_status")

    /**
     * The "id" argument only names the property for Moshi; this adapter also decodes module.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "collect_status"
    )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ResponseCollectState").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseCollectState {
        reader.beginObject()
        var id: String? = null
        var module: String? = null
        var collect_status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> module = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("module", "module", reader)
                // Any of the three keys set to JSON null throws, whereas a missing key only leaves
                // the default in place.
                2 -> collect_status = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("collect_status", "collect_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCollectState()
            .also {
                it.id = id ?: it.id
                it.module = module ?: it.module
                // For example, {"id":"7","extra":1} gives id "7", keeps the default module, and
                // leaves collect_status at 0, so isCollect is false.
                it.collect_status = collect_status ?: it.collect_status
            }
    }

    override fun toJson(writer: JsonWriter, value: ResponseCollectState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("module")
        stringAdapter.toJson(writer, value.module)
        writer.name("collect_status")
        intAdapter.toJson(writer, value.collect_status)
        writer.endObject()
    }
}
