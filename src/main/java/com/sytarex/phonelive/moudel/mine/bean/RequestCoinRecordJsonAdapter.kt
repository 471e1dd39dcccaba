/*
 * Converts RequestCoinRecord to and from JSON with Moshi. fromJson reads each known key into a
 * local and tracks in a bit mask which of the four constructor arguments (uid, model, p, module)
 * appeared. It then builds the object through the primary constructor when all four are present,
 * or otherwise through the Kotlin default-argument constructor found by reflection and cached. The
 * five other keys are set as properties afterwards, and toJson writes all nine keys in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class RequestCoinRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCoinRecord>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so the when
     * branches in fromJson rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "p", "module",
        "long", "lat", "device", "source", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "p")

    @Volatile
    private var constructorRef: Constructor<RequestCoinRecord>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(RequestCoinRecord): 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestCoinRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCoinRecord {
        var uid: String? = null
        var model: String? = null
        // p and module start at 0 rather than null because newInstance cannot pass null into an
        // int slot. When either key is absent, the mask makes the constructor use its own default
        // instead of this 0.
        var p: Int? = 0
        var module: Int? = 0
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Starts with every bit set, and reading uid, model, p or module clears bit 0, 1, 2 or 3.
        // A bit still set marks an argument the constructor must default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws instead of falling back to a default, and a repeated key
                // keeps its last value.
                0 -> { uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                    mask = mask and 0xfffffffe.toInt() }
                1 -> { model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)
                    mask = mask and 0xfffffffd.toInt() }
                2 -> { p = intAdapter.fromJson(reader) ?: throw unexpectedNull("p", "p", reader)
                    mask = mask and 0xfffffffb.toInt() }
                3 -> { module = intAdapter.fromJson(reader) ?: throw unexpectedNull("module", "module", reader)
                    mask = mask and 0xfffffff7.toInt()
                    }
                4 -> { long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
                }
                5 -> { lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                }
                6 ->
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                7 -> { source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                }
                8 -> { version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val requestcoin: RequestCoinRecord
        // With all four keys present, bits 0 to 3 are cleared and the mask is 0xFFFFFFF0, which is
        // -16. If only p is missing, bit 2 stays set, the mask is -12, and the reflective path
        // runs.
        if (mask == -16) {
            // All constructor parameters were present, so the primary constructor can be used.
            requestcoin = RequestCoinRecord(uid as String, model as String, p as Int, module as Int)
        } else {
            // The parameter list must match the synthetic constructor: the four arguments, an int
            // mask (the third primitive int) and the marker.
            val localConstructor: Constructor<RequestCoinRecord> = this.constructorRef ?:
            RequestCoinRecord::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing arguments are passed as null or 0 and replaced by the declared defaults
            // because their mask bits are set. The trailing null fills the marker slot.
            requestcoin = localConstructor.newInstance(
                    uid,
                    model,
                    p,
                    module,
                    mask,
                    null
            )
        }
        // An absent key leaves the value the constructor gave the property, and a present key
        // overrides it.
        requestcoin.long = long ?: requestcoin.long
        requestcoin.lat = lat ?: requestcoin.lat
        requestcoin.device = device ?: requestcoin.device
        requestcoin.source = source ?: requestcoin.source
        requestcoin.version = version ?: requestcoin.version
        return requestcoin
    }

    /**
     * A null argument throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RequestCoinRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("p")
        intAdapter.toJson(writer, value_.p)
        writer.name("module")
        intAdapter.toJson(writer, value_.module)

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
