/*
 * Converts InfoPw to and from a JSON object of eight string fields using Moshi. toJson writes
 * every property in a fixed key order through one shared String adapter. fromJson reads keys in
 * any order, skips unknown keys, rejects explicit nulls and records in a bit mask which keys it
 * saw. When all eight were read, the normal constructor is called. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached in a volatile field shared across
 * calls, and given the mask so that absent fields take their defaults.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class InfoPwJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPw>() {

    /**
     * Concurrent first calls may each look the constructor up; whichever write lands last is kept,
     * and both hold the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InfoPw>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match when
     * branches 0 to 7 and mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_total_amount",
        "gift_total_amount",
        "order_share_ratio",
        "gift_share_ratio",
        "departure_days",
        "order_total_income",
        "gift_total_income",
        "is_guild"
    )

    /**
     * One adapter serves all eight properties, as each is a String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "order_total_amount")

    override fun toJson(writer: JsonWriter, value_: InfoPw?) {
        if (value_ == null) {
            // A null InfoPw is refused here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.run {
            writer.beginObject()
            writer.name("order_total_amount")
            stringAdapter.toJson(writer, order_total_amount)
            writer.name("gift_total_amount")
            stringAdapter.toJson(writer, gift_total_amount)
            writer.name("order_share_ratio")
            stringAdapter.toJson(writer, order_share_ratio)
            writer.name("gift_share_ratio")
            stringAdapter.toJson(writer, gift_share_ratio)
            writer.name("departure_days")
            stringAdapter.toJson(writer, departure_days)
            writer.name("order_total_income")
            stringAdapter.toJson(writer, order_total_income)
            writer.name("gift_total_income")
            stringAdapter.toJson(writer, gift_total_income)
            writer.name("is_guild")
            stringAdapter.toJson(writer, is_guild)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): InfoPw {
        var order_total_amount: String? = null
        var gift_total_amount: String? = null
        var order_share_ratio: String? = null
        var gift_share_ratio: String? = null
        var departure_days: String? = null
        var order_total_income: String? = null
        var gift_total_income: String? = null
        var is_guild: String? = null
        // A set bit marks a field that was not read; the synthetic constructor fills in its default.
        var mask = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                // selectName returns the index of a matching key, or -1 for any other key.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are skipped, so extra fields do not fail
                        // parsing.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // A key present with a JSON null value throws, whereas a missing key only
                        // leaves its bit set so the field gets its default.
                        order_total_amount = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("order_total_amount", "order_total_amount", reader))
                        // Clears bit 0; each later branch clears bit n for option n.
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        gift_total_amount = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("gift_total_amount", "gift_total_amount", reader))
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        order_share_ratio = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("order_share_ratio", "order_share_ratio", reader))
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        gift_share_ratio = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("gift_share_ratio", "gift_share_ratio", reader))
                        mask = mask and 8.inv()
                    }
                    4 -> {
                        departure_days = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("departure_days", "departure_days", reader))
                        mask = mask and 0x10.inv()
                    }
                    5 -> {
                        order_total_income = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("order_total_income", "order_total_income", reader))
                        mask = mask and 0x20.inv()
                    }
                    6 -> {
                        gift_total_income = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("gift_total_income", "gift_total_income", reader))
                        mask = mask and 0x40.inv()
                    }
                    7 -> {
                        is_guild = (stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("is_guild", "is_guild", reader))
                        mask = mask and 0x80.inv()
                    }
                }
            }
            endObject()
        }
        // Clearing the low eight bits of -1 gives -256, meaning every key was seen. If only
        // is_guild was missing, the mask is -128 and the reflective path below runs instead.
        if (mask == -256) {
            return InfoPw(
                order_total_amount = order_total_amount as String,
                gift_total_amount = gift_total_amount as String,
                order_share_ratio = order_share_ratio as String,
                gift_share_ratio = gift_share_ratio as String,
                departure_days = departure_days as String,
                order_total_income = order_total_income as String,
                gift_total_income = gift_total_income as String,
                is_guild = is_guild as String
            )
        }
        // Looks up the constructor taking the eight values, an Int mask and a marker; this lookup
        // runs only while the cache is empty.
        val localConstructor: Constructor<InfoPw> = this.constructorRef
            ?: InfoPw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each field left null here has its bit set in the mask, so the constructor substitutes
        // its default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            order_total_amount,
            gift_total_amount,
            order_share_ratio,
            gift_share_ratio,
            departure_days,
            order_total_income,
            gift_total_income,
            is_guild,
            mask,
            null
        )
    }

    /**
     * Returns a fixed label naming InfoPw; 28 is only the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("InfoPw").append(')') }
}
