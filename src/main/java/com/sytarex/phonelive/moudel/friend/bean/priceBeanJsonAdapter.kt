/*
 * Converts priceBean to and from a JSON object with Moshi. Reading matches each name against a
 * fixed option list, passes the value to a shared Int or String adapter, and clears one bit in a
 * mask for each field it sees. The mask then decides whether the plain constructor or the defaults
 * constructor builds the result. Writing emits all five fields in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class priceBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<priceBean>() {
    /**
     * The index of each name here is its branch in fromJson: id is 0 through service at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "unit",
            "method", "service")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "unit")

    /**
     * The defaults constructor is found by reflection once and kept here. Volatile makes the
     * stored reference visible across threads, and threads that race only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<priceBean>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("priceBean").append(')')
    }

    override fun fromJson(reader: JsonReader): priceBean {
        var id: Int? = 0
        var price: Int? = 0
        var unit: String? = null
        var method: String? = null
        var service: String? = null
        // Every bit starts set, and bit n is cleared when field n is read, from id at bit 0 to
        // service at bit 4. A bit still set later tells the constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader stops at the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null in any field throws instead of falling back to the default.
                    id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    price = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price",
                            "price", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("unit", "unit",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method",
                            "method", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    service = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("service",
                            "service", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all five fields leaves only bits 5 and up set, which is 0xffffffe0. For example,
        // JSON with only id and price gives 0xfffffffc, so unit, method and service take their
        // empty defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            priceBean(
                id = id!!,
                price = price!!,
                unit = unit!!,
                method = method!!,
                service = service!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<priceBean> = this.constructorRef ?:
                priceBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // id and price start at 0, so the primitive slots never receive null. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                id,
                price,
                unit,
                method,
                service,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: priceBean?) {
        if (value == null) {
            // Null values are rejected, so writing one needs the adapter wrapped in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("service")
        stringAdapter.toJson(writer, value.service)
        writer.endObject()
    }
}
