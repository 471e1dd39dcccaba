/*
 * Converts BankInfoBean to and from JSON with Moshi, without reflecting on its fields. fromJson
 * matches each key to an index in the options table and reads the value through one of three
 * shared delegate adapters. It also records in mask0 which defaulted properties arrived, and that
 * mask decides whether the primary constructor or Kotlin's synthetic defaults constructor builds
 * the object. The defaults constructor is found by reflection on first need and then kept in
 * constructorRef. toJson writes all fifteen properties back under the same key names and in the
 * same order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BankInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BankInfoBean>() {

    /**
     * The position in this list is the index that selectName returns, so this order must match the
     * branches in fromJson. Moving a name here without moving its branch puts values into the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_no",
        "bank",
        "province",
        "city",
        "card_name",
        "tel",
        "type",
        "logo",
        "abbreviation",
        "card_bin",
        "bin_digits",
        "card_digits",
        "isLuhn",
        "weburl",
        "bankcard"
    )

    /**
     * One String adapter is shared by all thirteen String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "order_no")

    /**
     * bin_digits is typed Any, so its value keeps whatever JSON type arrives. Moshi's object
     * adapter gives, for example, a Double for a number or a String for a quoted value.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "bin_digits")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLuhn")

    @Volatile
    private var constructorRef: Constructor<BankInfoBean>? = null

    /**
     * A capacity of 34 is exactly the length of GeneratedJsonAdapter(BankInfoBean).
     */
    override fun toString(): String =
        StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("BankInfoBean").append(')')
        }.toString()

    /**
     * Reads one JSON object. An explicit null for any key throws unexpectedNull, and a missing
     * bin_digits or isLuhn throws missingProperty. A missing String property falls back to its
     * empty default. A repeated key keeps its last value, because construction happens only after
     * the whole object is read.
     */
    override fun fromJson(reader: JsonReader): BankInfoBean {
        var order_no: String? = null
        var bank: String? = null
        var province: String? = null
        var city: String? = null
        var card_name: String? = null
        var tel: String? = null
        var type: String? = null
        var logo: String? = null
        var abbreviation: String? = null
        var card_bin: String? = null
        var bin_digits: Any? = null
        var card_digits: String? = null
        var isLuhn: Boolean? = null
        var weburl: String? = null
        var bankcard: String? = null
        // All bits start set, meaning "use the default". Reading a defaulted property clears its
        // bit, so bit i matches constructor parameter i. bin_digits (bit 10) and isLuhn (bit 12)
        // have no default and never clear a bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order_no = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even though the property has a default.
                    // Only an absent key falls back to the default.
                    if (order_no == null) {
                        throw Util.unexpectedNull("order_no", "order_no", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bank = stringAdapter.fromJson(reader)
                    if (bank == null) {
                        throw Util.unexpectedNull("bank", "bank", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    province = stringAdapter.fromJson(reader)
                    if (province == null) {
                        throw Util.unexpectedNull("province", "province", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    card_name = stringAdapter.fromJson(reader)
                    if (card_name == null) {
                        throw Util.unexpectedNull("card_name", "card_name", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tel = stringAdapter.fromJson(reader)
                    if (tel == null) {
                        throw Util.unexpectedNull("tel", "tel", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    logo = stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw Util.unexpectedNull("logo", "logo", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    abbreviation = stringAdapter.fromJson(reader)
                    if (abbreviation == null) {
                        throw Util.unexpectedNull("abbreviation", "abbreviation", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    card_bin = stringAdapter.fromJson(reader)
                    if (card_bin == null) {
                        throw Util.unexpectedNull("card_bin", "card_bin", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // No mask bit is cleared here because bin_digits has no default. Its absence
                    // is caught later by the missingProperty check when the object is built.
                    bin_digits = anyAdapter.fromJson(reader)
                    if (bin_digits == null) {
                        throw Util.unexpectedNull("bin_digits", "bin_digits", reader)
                    }
                }
                11 -> {
                    card_digits = stringAdapter.fromJson(reader)
                    if (card_digits == null) {
                        throw Util.unexpectedNull("card_digits", "card_digits", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // Like bin_digits, isLuhn has no default and no mask bit, so its absence is
                    // caught at construction.
                    isLuhn = booleanAdapter.fromJson(reader)
                    if (isLuhn == null) {
                        throw Util.unexpectedNull("isLuhn", "isLuhn", reader)
                    }
                }
                13 -> {
                    weburl = stringAdapter.fromJson(reader)
                    if (weburl == null) {
                        throw Util.unexpectedNull("weburl", "weburl", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    bankcard = stringAdapter.fromJson(reader)
                    if (bankcard == null) {
                        throw Util.unexpectedNull("bankcard", "bankcard", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // the loop can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present: call the primary constructor directly.
        if (mask0 == -27648) {
            // -27648 is -1 with bits 0 to 9, 11, 13 and 14 cleared (0x6BFF = 27647, and -1 - 27647
            // = -27648). So all thirteen String properties were read and the casts below cannot
            // fail, leaving only the two required properties to check.
            return BankInfoBean(
                order_no = order_no as String,
                bank = bank as String,
                province = province as String,
                city = city as String,
                card_name = card_name as String,
                tel = tel as String,
                type = type as String,
                logo = logo as String,
                abbreviation = abbreviation as String,
                card_bin = card_bin as String,
                bin_digits = bin_digits ?: throw Util.missingProperty(
                    "bin_digits",
                    "bin_digits",
                    reader
                ),
                card_digits = card_digits as String,
                isLuhn = isLuhn ?: throw Util.missingProperty("isLuhn", "isLuhn", reader),
                weburl = weburl as String,
                bankcard = bankcard as String
            )
        } else {
            // This path runs, for example, for JSON holding only bin_digits and isLuhn, which
            // leaves mask0 at -1. The synthetic constructor then gives each String whose bit is
            // set its empty default and ignores the null passed for it. Its signature is the
            // fifteen property types followed by the Int mask and a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: BankInfoBean::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // Stored so later calls skip the reflective lookup.
                constructorRef = this
            }
            // Arguments follow declaration order, then mask0, then null for the marker parameter.
            return localConstructor.newInstance(
                order_no,
                bank,
                province,
                city,
                card_name,
                tel,
                type,
                logo,
                abbreviation,
                card_bin,
                bin_digits ?: throw Util.missingProperty("bin_digits", "bin_digits", reader),
                card_digits,
                isLuhn ?: throw Util.missingProperty("isLuhn", "isLuhn", reader),
                weburl,
                bankcard,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including empty Strings, so the output always carries all fifteen
     * keys. A null bean is rejected instead of being written as JSON null, so callers that need
     * null must wrap the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BankInfoBean?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_no")
        stringAdapter.toJson(writer, value_.order_no)
        writer.name("bank")
        stringAdapter.toJson(writer, value_.bank)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("card_name")
        stringAdapter.toJson(writer, value_.card_name)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("abbreviation")
        stringAdapter.toJson(writer, value_.abbreviation)
        writer.name("card_bin")
        stringAdapter.toJson(writer, value_.card_bin)
        writer.name("bin_digits")
        // bin_digits goes through the Any adapter, which picks how to write it from the value's
        // runtime type.
        anyAdapter.toJson(writer, value_.bin_digits)
        writer.name("card_digits")
        stringAdapter.toJson(writer, value_.card_digits)
        writer.name("isLuhn")
        booleanAdapter.toJson(writer, value_.isLuhn)
        writer.name("weburl")
        stringAdapter.toJson(writer, value_.weburl)
        writer.name("bankcard")
        stringAdapter.toJson(writer, value_.bankcard)
        writer.endObject()
    }
}
