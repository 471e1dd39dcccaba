/*
 * Moshi adapter that converts JSON to RequestTeenageModeState and back. fromJson reads type and
 * password plus the six fields inherited from RequestTeenageMode, and tracks which constructor
 * fields appeared in a bit mask. It calls the primary constructor when both appeared and a cached
 * defaults constructor otherwise, then copies over the inherited fields that were present. toJson
 * writes every field in a fixed order, and JSON nulls are rejected on reading.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class RequestTeenageModeStateJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTeenageModeState>() {
    /**
     * The order of names sets the indexes that selectName returns and must match the when
     * branches: index 0 is type, index 1 is password, and indexes 2 to 7 are the inherited fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "password", 
        "uid", "long", "lat", "device", "source", "version")

    /**
     * A primitive int adapter for type, so a non-numeric or null value cannot be stored in it.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * Cached after the first reflective lookup. Volatile publishes it across threads, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestTeenageModeState>? = null

    /**
     * 45 is the length of GeneratedJsonAdapter(RequestTeenageModeState).
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RequestTeenageModeState").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestTeenageModeState {
        // The initial 0 is never used as the result. If type is absent, bit 0 stays set and the
        // constructor default of 1 replaces it.
        var type: Int? = 0
        var password: String? = null
        var uid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Bit 0 stays set while type is missing and bit 1 while password is missing. A set bit
        // tells the defaults constructor to use the Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type throws instead of falling back to 1.
                    type = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> uid = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("uid", "uid", reader)
                3 -> long = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("long", "long", reader)
                4 -> lat = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("lat", "lat", reader)
                5 -> device = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("device", "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("source", "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()
        // For example, {"password":"x"} leaves mask0 at -1 and ~2, which is -3, not -4. The
        // defaults constructor therefore runs and type becomes 1.
        return if (mask0 == -4) {
            RequestTeenageModeState(type!!, password!!)
        } else {
            val localConstructor: Constructor<RequestTeenageModeState> =
                this.constructorRef ?:
                RequestTeenageModeState::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(type, password, mask0, null)
        }.apply {
                    // Inherited fields are applied after construction. A key that was absent keeps
                    // the value the object already held.
                    this.uid = uid ?: this.uid
                    this.long = long ?: this.long
                    this.lat = lat ?: this.lat
                    this.device = device ?: this.device
                    this.source = source ?: this.source
                    this.version = version ?: this.version
                }
    }

    override fun toJson(writer: JsonWriter, value_: RequestTeenageModeState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight keys are always written, including the inherited ones.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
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
