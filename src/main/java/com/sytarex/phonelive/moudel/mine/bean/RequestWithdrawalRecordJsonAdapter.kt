/*
 * Converts RequestWithdrawalRecord objects to and from JSON with Moshi, covering its own Int p
 * plus the seven string keys it inherits from RequestWithdrawal. fromJson collects keys in any
 * order. Only p is a constructor argument, so only p's presence is tracked in the bit mask; uid,
 * model and the rest are assigned to the built instance afterwards. When p is missing, a defaults
 * constructor found by reflection and cached in constructorRef supplies p's default of 1. toJson
 * writes all eight keys in options order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestWithdrawalRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestWithdrawalRecord>() {
    /**
     * Index 0 is p, then uid through version take 1 to 7, one higher than in
     * RequestWithdrawalJsonAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "uid", "model", "long", "lat",
        "device", "source", "version")

    /**
     * Looked up for the primitive int type, matching p's non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "p")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Caches the defaults constructor. It is volatile so a lookup by one thread is seen by others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestWithdrawalRecord>? = null

    override fun toString(): String {
        // Capacity 45 equals 21 + 23 + 1, the lengths of the appended parts.
        val sb = StringBuilder(45).append("GeneratedJsonAdapter(").append("RequestWithdrawalRecord").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): RequestWithdrawalRecord {
        // The 0 only fills the argument slot when p is absent; the mask bit then makes the
        // constructor use p's default of 1 instead.
        var p: Int? = 0
        reader.beginObject()
        // Only bit 0, for p, is ever cleared. uid and model are properties here, not constructor
        // arguments, so they leave the mask untouched.
        var constructorDone = -1
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var lat: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    p = intAdapter.fromJson(reader)
                    // An explicit JSON null for p is an error; a missing key is handled by the
                    // default.
                    if (p == null) {
                        throw Util.unexpectedNull("p", "p", reader)
                    }
                    // Clears bit 0, giving -2, which selects the plain constructor below.
                    constructorDone = constructorDone and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)

                    // JSON null fails; a missing uid instead keeps the instance's existing value.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }

                }
                2 -> {
                    model = stringAdapter.fromJson(reader)

                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                }
                3 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw Util.unexpectedNull("long", "long", reader)
                    }
                }
                4 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                5 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
                6 -> {
                    source = stringAdapter.fromJson(reader)

                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                7 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                else -> continue
            }
        }
        reader.endObject()

        val instance: RequestWithdrawalRecord
        // -2 means p was read: {"p":3} calls RequestWithdrawalRecord(3). Without p the mask stays
        // -1 and the defaults constructor yields p = 1.
        if (constructorDone == -2) {
            instance = RequestWithdrawalRecord(p as Int)
        } else {
            // Defaults constructor: reflection lookup cached after first use
            val localConstructor: Constructor<RequestWithdrawalRecord> = constructorRef
                ?: RequestWithdrawalRecord::class.java.getDeclaredConstructor(Integer.TYPE,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter.
            instance = localConstructor.newInstance(p, constructorDone, null)
        }

        // Inherited fields are set after construction; an absent key leaves the value the instance
        // was built with.
        instance.uid = uid ?: instance.uid
        instance.model = model ?: instance.model
        instance.long = long ?: instance.long
        instance.lat = lat ?: instance.lat
        instance.device = device ?: instance.device
        instance.source = source ?: instance.source
        instance.version =  version ?: instance.version

        return instance
    }

    override fun toJson(writer: JsonWriter, value: RequestWithdrawalRecord?) {
        if (value == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even if its value came from a default, so a parsed record is
        // written back with all eight keys.
        writer.beginObject()
        writer.name("p")
        intAdapter.toJson(writer, value.p)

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
