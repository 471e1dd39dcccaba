/*
 * Converts RequestWithdrawal objects to and from JSON objects with Moshi, mapping seven string
 * keys. fromJson reads keys in any order into locals and then builds the object. uid and model go
 * through a constructor, while long, lat, device, source and version are assigned afterwards as
 * properties. A bit mask records which constructor arguments were present, so absent ones fall
 * back to whatever defaults RequestWithdrawal declares. It does this either through the plain
 * constructor or through a defaults constructor found by reflection and cached in constructorRef.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestWithdrawalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestWithdrawal>() {
    /**
     * The key order here fixes the indexes selectName returns in fromJson: 0 is uid and 6 is
     * version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "long", "lat",
        "device", "source", "version")

    /**
     * Shared by all seven keys; a null result from it is caught by the per-key checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * Caches the defaults constructor. It is volatile so one thread's lookup is visible to others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestWithdrawal>? = null

    override fun toString(): String {
        // Capacity 39 is exactly 21 + 17 + 1, the lengths of the three appended parts.
        val sb = StringBuilder(39).append("GeneratedJsonAdapter(").append("RequestWithdrawal")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): RequestWithdrawal {
        reader.beginObject()
        // Starts with every bit set; bit 0 is cleared when uid is read and bit 1 when model is
        // read. A bit left set tells the defaults constructor to use that parameter's default.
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
                    // Unknown keys are dropped together with their values, so parsing continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error rather than meaning absent; a missing key
                    // just leaves uid null.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    constructorDone = constructorDone and 0xfffffffe.toInt()
                }
                1 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                    constructorDone = constructorDone and 0xfffffffd.toInt()
                }
                // long, lat, device, source and version are not constructor arguments, so reading
                // them leaves the mask alone.
                2 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw Util.unexpectedNull("long", "long", reader)
                    }
                }
                3 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                4 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
                5 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                6 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                else -> continue
            }
        }
        reader.endObject()
        val instance: RequestWithdrawal
        // Clearing both bits gives -1 & ~1 & ~2 = -4, so both values exist and the ordinary
        // constructor is used. With only uid present the mask is -2, and bit 1 sends model to its
        // default.
        if (constructorDone == -4) {
            instance = RequestWithdrawal(uid as String, model as String)
        } else {
            // Defaults constructor: reflection lookup cached after first use
            val localConstructor: Constructor<RequestWithdrawal> = constructorRef
                ?: RequestWithdrawal::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // An absent argument is passed as null and its set bit makes the constructor ignore
            // it; the trailing null fills the marker parameter.
            instance = localConstructor.newInstance(uid, model, constructorDone, null)
        }

        // An absent key keeps the value the freshly built instance already holds.
        instance.long = long ?: instance.long
        instance.lat = lat ?:  instance.lat
        instance.device = device ?:  instance.device
        instance.source = source ?:  instance.source
        instance.version = version ?:  instance.version

        return instance
    }

    override fun toJson(writer: JsonWriter, value: RequestWithdrawal?) {
        if (value == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in the same order as options, including values that came from
        // defaults.
        writer.beginObject()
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
