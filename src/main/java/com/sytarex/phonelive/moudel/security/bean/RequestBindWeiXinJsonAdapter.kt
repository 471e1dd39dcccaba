/*
 * Converts RequestBindWeiXin to and from a JSON object with nine string keys: the four the class
 * declares, plus long, lat, device, source and version, which it inherits from BaseRequest.
 * fromJson reads each key into a local and then copies the locals onto a newly constructed
 * instance, so absent keys keep the constructor defaults. toJson writes all nine keys, and one
 * Moshi string adapter handles every value in both directions.
 */
package com.sytarex.phonelive.moudel.security.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestBindWeiXinJsonAdapter(moshi: Moshi) : JsonAdapter<RequestBindWeiXin>() {
    override fun toString() = "GeneratedJsonAdapter(${"RequestBindWeiXin"})"
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are
     * numbered by it, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "model", "code", "type", "long", "lat", "device","source","version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Any key may be absent, but an explicit JSON null for any key but model throws instead of
     * keeping the default.
     */
    override fun fromJson(reader: JsonReader): RequestBindWeiXin {
        var uid: String? = null
        var model: String? = null
        // model is nullable, so a null local cannot tell an absent key from an explicit JSON null;
        // this flag records that the key was read, so an explicit null replaces the device-model
        // default.
        var modelSet = false
        var code: String? = null
        var type: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    modelSet = true
                }
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                4 -> long = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("long", "long", reader)
                5 -> lat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                6 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                7 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                8 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so the next pass of the loop starts
                    // at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"code":"1234"} the result has uid from UserManager.getUid2(), model from
        // DeviceInfo.getModel(), code "1234", type at its default, and the inherited fields as
        // BaseRequest initialises them.
        return RequestBindWeiXin().apply {
            this.uid = uid ?: this.uid
            // With {"model":null}, modelSet is true, so model becomes null instead of keeping the
            // device model.
            this.model = if (modelSet) model else this.model
            this.code = code ?: this.code
            this.type = type ?: this.type

            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    /**
     * Every key is written on each call, in the same order as options, even when a field still
     * holds its default.
     */
    override fun toJson(writer: JsonWriter, value_: RequestBindWeiXin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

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
