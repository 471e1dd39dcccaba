/*
 * Converts RequestParams to and from a flat JSON object with seven string keys. fromJson reads
 * each known key into a local variable and records in a bit mask which constructor arguments it
 * saw. It then builds the object, either through the plain two-argument constructor or through a
 * reflective defaults constructor. Last, it copies the other five values onto the new instance's
 * properties. toJson writes all seven keys back in one fixed order. The only state kept between
 * calls is the cached reflective constructor.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class RequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestParams>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so this order
     * must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "model", "long", "lat",
        "device", "source", "version"
    )

    /**
     * One String adapter reads and writes all seven keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )

    @Volatile
    private var constructorRef: Constructor<RequestParams>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestParams)"
    }

    /**
     * A JSON null for any known key throws through unexpectedNull. A missing key leaves its local
     * null, so the default or constructor value stays.
     */
    override fun fromJson(reader: JsonReader): RequestParams {
        reader.beginObject()
        // Each cleared bit marks a constructor parameter read from the JSON
        var mask: Int = -1

        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull(
                            "uid",
                            "uid",
                            reader
                        )
                    }
                    // Clearing bit 0 marks uid as supplied. Only uid and model are constructor
                    // arguments, so only their branches touch the mask.
                    mask = mask and 1.inv()
                }
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw JsonUtil.unexpectedNull(
                            "model",
                            "model",
                            reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                // long through version are set as properties after construction, so these branches
                // leave the mask unchanged.
                2 -> long = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "long", "long",
                    reader
                )
                3 -> lat = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "lat",
                    "lat", reader
                )
                4 -> device = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "device", "device", reader
                )
                5 -> source = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "source", "source",
                    reader
                )
                6 -> {
                    version = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                        "version", "version",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so parsing
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both uid and model were read, so the direct
        // constructor can run. Example: {"uid":"7"} leaves mask at 0xfffffffe, which falls to the
        // else branch.
        val result = if (mask == 0xfffffffc.toInt()) {
            RequestParams(
                uid!!,
                model!!
            )
        } else {
            // Kotlin's defaults constructor takes the arguments, the mask and a marker. Each set
            // bit makes it use that parameter's default value, so the null passed for an unread
            // argument is replaced.
            val localConstructor: Constructor<RequestParams> = this.constructorRef ?:
            RequestParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(uid, model,mask, null )
        }
        // The elvis keeps the constructor's value when the key was absent, so only keys present in
        // the JSON overwrite properties.
        result.long = long?:result.long
        result.lat = lat?:result.lat
        result.device = device?:result.device
        result.source= source?:result.source
        result.version = version?:result.version
        return result
    }

    override fun toJson(writer: JsonWriter, params: RequestParams?) {
        // A null object is rejected. A caller that must write null has to wrap this adapter with
        // nullSafe().
        params ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All seven keys are always written in the options order, whatever was present when the
        // object was read.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, params.uid)
        writer.name("model")
        stringAdapter.toJson(writer, params.model)
        writer.name("long")
        stringAdapter.toJson(writer, params.long)
        writer.name("lat")
        stringAdapter.toJson(writer,params.lat)
        writer.name("device")
        stringAdapter.toJson(writer,params.device)
        writer.name("source")
        stringAdapter.toJson(writer, params.source)
        writer.name("version")
        stringAdapter.toJson(writer,params.version)
        writer.endObject()
    }
}
