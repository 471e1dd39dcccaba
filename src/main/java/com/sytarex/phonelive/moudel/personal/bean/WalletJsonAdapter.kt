/*
 * Converts Wallet to and from a JSON object with three string keys. fromJson records in a bitmask
 * which keys it saw. When all three keys are present it calls the normal constructor. Otherwise it
 * calls Kotlin's default-argument constructor through reflection, so the missing fields get "0";
 * that constructor is cached in constructorRef.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WalletJsonAdapter(moshi: Moshi) : JsonAdapter<Wallet>() {

    private val options: JsonReader.Options = JsonReader.Options.of("coin", "light_coin", "earnings_coin")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "coin")

    override fun toString(): String {
        val s = StringBuilder(28).append("GeneratedJsonAdapter(").append("Wallet").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): Wallet {
        reader.beginObject()

        var coin: String? = null
        var light_coin: String? = null
        var earnings_coin: String? = null
        // Starts with every bit set; bits 0, 1 and 2 stand for coin, light_coin and earnings_coin,
        // and a set bit means the default is used.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
/* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin", reader)

                    // A cleared bit always means a non-null value was read, because a JSON null
                    // has already thrown above.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    light_coin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light_coin", "light_coin", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    earnings_coin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings_coin", "earnings_coin", reader)

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every field is present, so the !!
        // operators cannot fail.
        return if (mask0 == -8) {
            Wallet(
                coin = coin!!,
                light_coin = light_coin!!,
                earnings_coin = earnings_coin!!
            )
        }
        else {
            val constructorRef = this.constructorRef ?: Wallet::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it
            }
            // Example: if only coin is given, mask0 is -2, so light_coin and earnings_coin default
            // to "0" and coin is passed through; the final null fills the marker parameter.
            constructorRef.newInstance(coin, light_coin, earnings_coin, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Wallet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coin")
        stringAdapter.toJson(writer, value_.coin)


        writer.name("light_coin")
        stringAdapter.toJson(writer, value_.light_coin)


        writer.name("earnings_coin")
        stringAdapter.toJson(writer, value_.earnings_coin)


        writer.endObject()
    }
    /**
     * Volatile so that a constructor found by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Wallet>? = null
}
