/*
 * Converts RequestFastGreet to and from JSON objects with eight string keys: touid, say and uid
 * are declared by the class, and long, lat, device, source and version are inherited from
 * BaseRequest. fromJson matches each key against the options table by index and collects the
 * values in nullable locals. Only then does it build a fresh instance, overwriting just the fields
 * that appeared. toJson writes all eight keys in the same fixed order. One String adapter, taken
 * from the supplied Moshi at construction, serves every field in both directions.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestFastGreetJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFastGreet>() {
    /**
     * The order of names here fixes the indices that selectName returns, and the when branches in
     * fromJson switch on those indices. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("touid",
            "say",
            "uid",
            "long",
            "lat",
            "device",
            "source",
            "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "touid")

    override fun toString(): String = StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("RequestFastGreet").append(')')
            .toString()

    /**
     * A local that is still null after the loop means its key was absent. For input
     * {"touid":"7","say":"hi"}, only touid and say are set; uid keeps what getUid2 gave when the
     * instance was built, and the inherited fields keep whatever a new instance holds.
     */
    override fun fromJson(reader: JsonReader): RequestFastGreet {
        var touid: String? = null
        var say: String? = null
        var uid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields in the input never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null throws instead of falling back to the
                // default.
                0 -> touid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("touid",
                        "touid", reader)
                1 -> say = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("say", "say",
                        reader)
                2 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
                        reader)
                4 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
                        reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                        reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
            }
        }
        reader.endObject()
        // The instance is created only after the whole object has been read, so the constructor's
        // values survive for every missing key.
        return RequestFastGreet().apply {
            this.touid = touid ?: this.touid
            this.say = say ?: this.say
            this.uid = uid ?: this.uid
            this.long = long ?: this.long
            this.lat = lat ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestFastGreet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, even when its value is an empty string, so the output holds
        // exactly these eight names in this order.
        writer.beginObject()
        writer.name("touid")
        stringAdapter.toJson(writer, value_.touid)
        writer.name("say")
        stringAdapter.toJson(writer, value_.say)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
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
