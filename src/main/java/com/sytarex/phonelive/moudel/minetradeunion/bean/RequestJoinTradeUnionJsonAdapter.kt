/*
 * Converts RequestJoinTradeUnion to and from JSON with Moshi, using one string adapter for all
 * eight keys. Only guild_id goes through the constructor, and a one-bit mask tracks whether it
 * arrived. The other seven keys are read into locals and assigned to the built object afterwards,
 * keeping its existing value when a key is absent. toJson writes all eight keys in order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RequestJoinTradeUnionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestJoinTradeUnion>() {
    /**
     * Cached constructor taking guild_id, the mask and a marker; it is looked up only when a
     * payload lacks guild_id.
     */
    @Volatile
    private var constructorRef: Constructor<RequestJoinTradeUnion>? = null

    /**
     * Index 0 is the only constructor parameter; indices 1 to 7 are properties assigned after
     * construction, so they carry no mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guild_id", "uid", "model",
        "long", "lat", "device", "source", "version")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "guild_id")

    override fun toString(): String = "GeneratedJsonAdapter(RequestJoinTradeUnion)"

    override fun fromJson(reader: JsonReader): RequestJoinTradeUnion {
        var guildId: String? = null
        var uid: String? = null
        var model: String? = null
        var long: String? = null
        var latitude: String? = null
        var device: String? = null
        var source: String? = null
        var version: String? = null
        // Bit 0 is cleared once guild_id was read; otherwise the constructor default is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    guildId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guild_id",
                        "guild_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // These keys are only stored for later; a JSON null still throws, so a present key
                // can never reset a property to null.
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
                    reader)
                3 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
                    reader)
                4 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                    reader)
                5 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                    "device", reader)
                6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
                -1 -> {
                    // Unknown keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: RequestJoinTradeUnion
        // -2 means bit 0 was cleared, so guild_id was read and the direct constructor applies; for
        // an empty object mask0 stays -1, and the else branch passes null with that mask so the
        // default guild_id is used.
        if (mask0 == -2) {
            result = RequestJoinTradeUnion(
                guild_id = guildId as String
            )
        } else {
            val localConstructor: Constructor<RequestJoinTradeUnion> = this.constructorRef
                ?: RequestJoinTradeUnion::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            result = localConstructor.newInstance(guildId, mask0, null)
        }
        // The elvis keeps whatever the new instance already holds for absent keys: a payload with
        // only guild_id leaves uid and the other six as constructed.
        return result.apply {
            this.uid = uid ?: this.uid
            this.model = model ?: this.model
            this.long = long ?: this.long
            this.lat = latitude ?: this.lat
            this.device = device ?: this.device
            this.source = source ?: this.source
            this.version = version ?: this.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestJoinTradeUnion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, so the output mirrors the options table.
        writer.beginObject()
        writer.name("guild_id")
        stringAdapter.toJson(writer, value_.guild_id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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
