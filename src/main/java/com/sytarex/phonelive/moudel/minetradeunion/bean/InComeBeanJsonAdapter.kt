/*
 * Reads and writes InComeBean as a JSON object with four named fields through Moshi. fromJson
 * matches each name against a fixed option list, decodes the value with a shared String or Long
 * adapter, and clears one bit of a mask for each field it reads. When all four fields are present
 * it calls the plain constructor. Otherwise it passes the mask to the Kotlin defaults constructor,
 * which is looked up by reflection once and cached, so missing fields take the data class
 * defaults. toJson writes all four fields in the same fixed order.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Generated JSON Adapter for [InComeBean]
 */
class InComeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<InComeBean>() {

    /**
     * This field is volatile so that a constructor found on one thread is seen by other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InComeBean>? = null

    /**
     * The order of these names sets the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options =
        JsonReader.Options.of("order_income", "gift_income", "total_income", "create_time")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "order_income"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "create_time"
        )

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("InComeBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InComeBean {
        var create_time: Long? = 0L
        reader.beginObject()
        var order_income: String? = null
        var gift_income: String? = null
        var total_income: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws instead of taking the default, and only a key that is
                    // absent falls back to the default.
                    order_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "order_income", "order_income", reader
                    )
                    // This clears bit 0. For example, if only order_income and create_time are
                    // read, mask0 ends as 0xfffffff6, and its low bits 0110 mark gift_income and
                    // total_income as missing.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    gift_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "gift_income", "gift_income", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    total_income = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "total_income", "total_income", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    create_time = longAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
                    mask0 = mask0 and 0x8.inv()
                }

            }
        }
        reader.endObject()
        // The low four bits are zero only when each of the four keys appeared. A key that repeats
        // clears the same bit again and keeps its last value.
        if (mask0 == 0xfffffff0.toInt()) {
            // All properties were present, so no defaults are needed.
            return InComeBean(
                order_income = order_income as String,
                gift_income = gift_income as String,
                total_income = total_income as String,
                create_time = create_time as Long,
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<InComeBean> = this.constructorRef
            ?: InComeBean::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.java,
                Int::class.java,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the defaults constructor which arguments to replace with
        // defaults, so the nulls held for missing strings are ignored. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            order_income,
            gift_income,
            total_income,
            create_time,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InComeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_income")
        stringAdapter.toJson(writer, value_.order_income)
        writer.name("gift_income")
        stringAdapter.toJson(writer, value_.gift_income)
        writer.name("total_income")
        stringAdapter.toJson(writer, value_.total_income)
        writer.name("create_time")
        longAdapter.toJson(writer, value_.create_time)
        writer.endObject()
    }

}
