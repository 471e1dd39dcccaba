/*
 * Converts RequestTradeUnionInfo to and from a flat JSON object: guild_id plus the seven keys
 * inherited from RequestParams. guild_id is the only constructor argument, so it alone drives the
 * bit mask. If guild_id was read, fromJson uses the one-argument constructor; otherwise it uses a
 * cached reflective defaults constructor. It then copies any inherited values found in the JSON
 * onto the instance's properties. toJson writes all eight keys in a fixed order. The cached
 * constructor is the only state kept across calls.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class RequestTradeUnionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestTradeUnionInfo>() {
    /**
     * selectName indexes follow this order, with guild_id first, and must stay aligned with the
     * when branches; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guild_id", "uid", "model", "long", "lat",
        "device", "source", "version"
    )

    /**
     * A single String adapter reads and writes all eight keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "guild_id"
    )

    @Volatile
    private var constructorRef: Constructor<RequestTradeUnionInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestTradeUnionInfo)"
    }

    /**
     * A JSON null for any known key throws. A missing key leaves its local null, so the existing
     * value is kept.
     */
    override fun fromJson(reader: JsonReader): RequestTradeUnionInfo {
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
                    // Bit 0 stands for guild_id, the only constructor parameter here.
                    mask = mask and 1.inv()
                }
                // uid is applied as a property after construction, so unlike in
                // RequestParamsJsonAdapter it clears no mask bit.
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
                // The inherited fields from model to version likewise only set locals and leave
                // the mask alone.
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
                    // Unrecognised keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 is cleared, i.e. guild_id was read. Example: {"uid":"7"}
        // leaves mask at -1, so the defaults constructor fills guild_id with its declared default,
        // and uid is then assigned from the JSON.
        val result = if (mask == 0xfffffffe.toInt()) {
            RequestTradeUnionInfo(
                guild_id!!
            )
        } else {
            // Looks up the constructor taking guild_id, the mask and a marker, then caches it. A
            // set bit 0 makes it substitute the default for the null guild_id.
            val localConstructor: Constructor<RequestTradeUnionInfo> =
                this.constructorRef ?:
                RequestTradeUnionInfo::class.java.getDeclaredConstructor(String::class.java,Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(guild_id, mask, null )
        }
        // Inherited properties are overwritten only when their key appeared. Otherwise the values
        // from RequestParams' construction remain.
        result.uid = uid?:result.uid
        result.model = model?:result.model
        result.long = long?:result.long
        result.lat = lat?:result.lat
        result.device = device?:result.device
        result.source = source?:result.source
        result.version = version?:result.version
        return result
    }

    override fun toJson(writer: JsonWriter, info: RequestTradeUnionInfo?) {
        // A null object throws. Wrap the adapter in nullSafe() to write nulls.
        info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eight keys every time, in the options order.
        writer.beginObject()
        writer.name("guild_id")
        stringAdapter.toJson(writer, info.guild_id)
        writer.name("uid")
        stringAdapter.toJson(writer, info.uid)
        writer.name("model")
        stringAdapter.toJson(writer,info.model)
        writer.name("long")
        stringAdapter.toJson(writer,info.long)
        writer.name("lat")
        stringAdapter.toJson(writer,info.lat)
        writer.name("device")
        stringAdapter.toJson(writer, info.device)
        writer.name("source")
        stringAdapter.toJson(writer, info.source)
        writer.name("version")
        stringAdapter.toJson(writer,info.version)
        writer.endObject()
    }
}
