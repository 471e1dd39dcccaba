/*
 * Converts RequestTradeUnionNotice to and from a flat JSON object holding guild_id and the seven
 * inherited RequestParams keys. It uses the same scheme as the trade union info adapter. Only
 * guild_id clears a mask bit, and that mask chooses between the direct constructor and a cached
 * reflective defaults constructor. The other fields are copied onto the instance afterwards, and
 * only when present. toJson always emits all eight keys in one order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class RequestTradeUnionNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestTradeUnionNotice>() {
    /**
     * The position of each key here is the branch number selectName yields in fromJson, with -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guild_id", "uid", "model", "long", "lat",
        "device", "source", "version"
    )

    /**
     * All eight keys share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "guild_id"
    )

    @Volatile
    private var constructorRef: Constructor<RequestTradeUnionNotice>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestTradeUnionNotice)"
    }

    /**
     * A JSON null for any listed key throws through unexpectedNull. A missing key keeps its
     * default.
     */
    override fun fromJson(reader: JsonReader): RequestTradeUnionNotice {
        reader.beginObject()
        // Each cleared bit marks a constructor parameter read from the JSON
        var mask: Int = -1

        var guild_id: String? = null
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
                    guild_id = stringAdapter.fromJson(reader)
                    if (guild_id == null) {
                        throw JsonUtil.unexpectedNull(
                            "guild_id",
                            "guild_id",
                            reader
                        )
                    }
                    // Bit 0 corresponds to guild_id, the sole constructor argument.
                    mask = mask and 1.inv()
                }
                // uid and the fields after it are properties, not constructor parameters, so these
                // branches never modify the mask.
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw JsonUtil.unexpectedNull(
                            "uid",
                            "uid",
                            reader
                        )
                    }
                }
                2 -> model = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "model",
                    "model", reader
                )
                3 -> long = stringAdapter.fromJson(reader)?: throw JsonUtil.unexpectedNull(
                    "long", "long",
                    reader
                )
                4 -> lat = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "lat",
                    "lat", reader
                )
                5 -> device = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "device", "device", reader
                )
                6 -> source = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "source", "source",
                    reader
                )
                7 -> version = stringAdapter.fromJson(reader)?:throw JsonUtil.unexpectedNull(
                    "version", "version",
                    reader
                )
                -1 -> {
                    // Names outside the options list are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct constructor runs only when guild_id was read, leaving mask at 0xfffffffe.
        // Example: an empty object {} keeps mask at -1, so the defaults constructor supplies
        // guild_id's declared default.
        val result = if (mask == 0xfffffffe.toInt()) {
            RequestTradeUnionNotice(
                guild_id!!
            )
        } else {
            // Signature is guild_id, the int mask and the marker. Bit 0 still set means the passed
            // null guild_id is replaced by its default.
            val localConstructor: Constructor<RequestTradeUnionNotice> =
                this.constructorRef ?:
                RequestTradeUnionNotice::class.java.getDeclaredConstructor(String::class.java,Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(guild_id, mask, null )
        }
        // Each elvis keeps the property's constructed value when the JSON lacked that key.
        result.uid = uid?:result.uid
        result.model = model?:result.model
        result.long = long?:result.long
        result.lat = lat?:result.lat
        result.device = device?:result.device
        result.source = source?:result.source
        result.version = version?:result.version
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestTradeUnionNotice?) {
        // Rejects a null object. Callers needing null output must use nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Emits every key on each call, in the same order as the options list.
        writer.beginObject()
        writer.name("guild_id")
        stringAdapter.toJson(writer, value.guild_id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("model")
        stringAdapter.toJson(writer,value.model)
        writer.name("long")
        stringAdapter.toJson(writer,value.long)
        writer.name("lat")
        stringAdapter.toJson(writer,value.lat)
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("version")
        stringAdapter.toJson(writer,value.version)
        writer.endObject()
    }
}
