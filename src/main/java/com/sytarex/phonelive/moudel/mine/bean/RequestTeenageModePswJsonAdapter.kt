/*
 * Moshi adapter that converts JSON to RequestTeenageModePsw and back. fromJson reads the two
 * constructor fields and the six fields inherited from RequestTeenageMode. It builds the object
 * with the primary constructor or a cached defaults constructor, depending on which constructor
 * fields arrived. It then overwrites inherited fields only where the JSON supplied them. toJson
 * always writes all eight fields in a fixed order, and an explicit JSON null for any field is
 * rejected rather than treated as missing.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class RequestTeenageModePswJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTeenageModePsw>() {
    /**
     * The order of names sets the indexes that selectName returns, so it must match the when
     * branches in fromJson: index 0 is password and index 7 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "password_ok", 
        "uid", "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * The reflective constructor lookup is done once and then reused. Volatile makes the stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestTeenageModePsw>? = null

    /**
     * A capacity of 43 is the exact length of GeneratedJsonAdapter(RequestTeenageModePsw).
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RequestTeenageModePsw").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestTeenageModePsw {
        var password: String? = null
        var password_ok: String? = null
        var uid: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Each bit that is still set marks a constructor parameter that was absent and must take
        // its Kotlin default: bit 0 is password and bit 1 is password_ok.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped, so
                    // extra JSON keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value throws instead of falling back to
                    // the default.
                    password = stringAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    password_ok = stringAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("password_ok", "password_ok", reader)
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
        // When both fields are read, bits 0 and 1 are cleared: -1 and ~1 and ~2 gives -4, so the
        // plain constructor is enough. With only password present, mask0 is -2, and password_ok
        // must come from its default.
        return if (mask0 == -4) {
            RequestTeenageModePsw(password!!, password_ok!!)
        } else {
            // The synthetic constructor takes the mask and a marker argument. It fills every
            // parameter whose bit is set with its default and ignores the null passed for it.
            val localConstructor: Constructor<RequestTeenageModePsw> =
                this.constructorRef ?:
                RequestTeenageModePsw::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(password, password_ok, mask0, null)
        }.apply {
                    // Inherited fields are not constructor parameters, so they are set afterwards.
                    // A missing key keeps the value the object already had after construction.
                    this.uid = uid ?: this.uid
                    this.long = long ?: this.long
                    this.lat = lat ?: this.lat
                    this.device = device ?: this.device
                    this.source = source ?: this.source
                    this.version = version ?: this.version
                }
    }

    override fun toJson(writer: JsonWriter, value_: RequestTeenageModePsw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Inherited fields are written as well, in the same order as options, so the output always
        // has all eight keys.
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_ok")
        stringAdapter.toJson(writer, value_.password_ok)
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
