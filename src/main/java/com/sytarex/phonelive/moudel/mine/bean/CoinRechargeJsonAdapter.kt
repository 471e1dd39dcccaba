/*
 * Converts CoinRecharge to and from a JSON object with Moshi, using one shared String adapter for
 * its three properties. fromJson clears one bit per key it reads. Once the object ends, it uses
 * the primary constructor when coin, rmb and id all appeared. Otherwise it uses a cached
 * reflective default-argument constructor, so missing keys become empty strings. toJson always
 * writes all three keys.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class CoinRechargeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoinRecharge>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("coin", "rmb", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "coin")

    @Volatile
    private var constructorRef: Constructor<CoinRecharge>? = null

    override fun toString(): String {
        // 34 is the length of the resulting text: 21 for the prefix, 12 for CoinRecharge and 1 for
        // the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CoinRecharge").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CoinRecharge {
        var coin: String? = null
        var rmb: String? = null
        var id: String? = null
        // The low three bits track coin, rmb and id; clearing all three gives 0xfffffff8.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coin = stringAdapter.fromJson(reader)
                    // A present but null value throws instead of taking the default.
                    if (coin == null) throw JsonUtil.unexpectedNull("coin", "coin", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rmb = stringAdapter.fromJson(reader)
                    if (rmb == null) throw JsonUtil.unexpectedNull("rmb", "rmb", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw JsonUtil.unexpectedNull("id", "id", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were present, so the primary constructor can be used directly
        if (mask == 0xfffffff8.toInt()) {
            return CoinRecharge(coin as String, rmb as String, id as String)
        }

        // Looked up once and kept in constructorRef; parameters are the three strings, the Int
        // mask and Kotlin's default-argument constructor marker.
        val localConstructor: Constructor<CoinRecharge>? = this.constructorRef
            ?: CoinRecharge::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.java,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: only coin present gives mask 0xfffffffe, so rmb and id take their empty-string
        // defaults despite the null locals passed.
        return localConstructor!!.newInstance(
            coin, rmb, id,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CoinRecharge?) {
        if (value == null)
            // Null values are refused; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("coin")
        stringAdapter.toJson(writer, value.coin)
        writer.name("rmb")
        stringAdapter.toJson(writer, value.rmb)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
