/*
 * Moshi JSON adapter for RequestSendGift, covering twelve keys. Three of them, number, module and
 * ass_id, go through the Int adapter, and the rest go through the String adapter. fromJson scans
 * the object, keeps each recognised value in a local and skips unknown keys. It then layers the
 * values it read over a freshly constructed RequestSendGift, so absent keys keep the constructor's
 * defaults. toJson is the mirror image and writes every key in a fixed order.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSendGiftJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestSendGift>() {

    /**
     * selectName returns the position in this list, so "touid" is 0 and "version" is 11. The when
     * branches below must use the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "touid", "id", "number", "module", "model", "uid", "ass_id",
        "long", "lat", "device", "source", "version"
    )

    /**
     * Shared by all nine string keys. "touid" only labels Moshi's error message if no adapter can
     * be found.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "touid")

    /**
     * Shared by number, module and ass_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "number")

    override fun toString(): String =
        "GeneratedJsonAdapter(RequestSendGift)"

    override fun fromJson(reader: JsonReader): RequestSendGift {
        var touid: String? = null
        var id: String? = null
        var number: Int? = null
        var module: Int? = null
        var model: String? = null
        // Records whether "model" appeared at all. Without it, an explicit null could not be told
        // apart from a missing key, and the device model default would be lost or wrongly kept.
        var modelSet = false
        var uid: String? = null
        var ass_id: Int? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        // The loop ends when hasNext reports the closing brace. A key given twice keeps its last
        // value, but a null on its second occurrence still throws for any key except model.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected by throwing, except for model, whose property is
                // nullable.
                0 -> touid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "touid", "touid", reader)

                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader)

                2 -> number = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "number", "number", reader)

                3 -> module = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "module", "module", reader)

                4 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }

                5 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uid", "uid", reader)

                6 -> ass_id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ass_id", "ass_id", reader)

                7 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "long", "long", reader)

                8 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lat", "lat", reader)

                9 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "device", "device", reader)

                10 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "source", "source", reader)

                11 -> version = stringAdapter.fromJson(reader)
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
        // The constructor runs first, so uid and model already hold their looked-up defaults
        // before the parsed values are applied.
        return RequestSendGift().apply {
            // Example: {"touid":"42","number":3} yields touid "42" and number 3, while id stays
            // "", module and ass_id stay 0, and uid and model keep their constructor values.
            this.touid = touid ?: this.touid
            this.id = id ?: this.id
            this.number = number ?: this.number
            this.module = module ?: this.module
            // Unlike the other fields, model is assigned even when the parsed value is null, as
            // long as the key was present.
            this.model = if (modelSet) model else this.model
            this.uid = uid ?: this.uid
            this.ass_id = ass_id ?: this.ass_id
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * Rejects a null object outright. Callers that need JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RequestSendGift?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including ones still at their defaults, so the output
        // always has the same twelve keys.
        writer.beginObject()
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("module")
        intAdapter.toJson(writer, value_.module)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("ass_id")
        intAdapter.toJson(writer, value_.ass_id)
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
