/*
 * Reads and writes ResponseMineCouponPackage as a JSON object holding the available and
 * unavailable coupon lists. One List<CouponPackage> adapter serves both keys. fromJson matches
 * names by their index in options, skips unknown keys, and copies onto a new instance only the
 * lists it actually read, so an absent key keeps its empty ArrayList default. toJson always writes
 * both keys, with available first.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseMineCouponPackageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseMineCouponPackage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("available", "unavailable")

    /**
     * "available" only names the property for Moshi; the same adapter also decodes unavailable.
     */
    private val couponPackageListAdapter: JsonAdapter<List<CouponPackage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CouponPackage::class.java),
        emptySet(),
        "available"
    )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ResponseMineCouponPackage").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseMineCouponPackage {
        reader.beginObject()
        var available: List<CouponPackage>? = null
        var unavailable: List<CouponPackage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available = couponPackageListAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("available", "available", reader)
                // An explicit null for either list throws, while an empty array yields an empty
                // list.
                1 -> unavailable = couponPackageListAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("unavailable", "unavailable", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseMineCouponPackage()
            .also {
                // For example, {"available":[]} replaces available with the parsed empty list and
                // leaves unavailable as the default ArrayList.
                it.available = available ?: it.available
                it.unavailable = unavailable ?: it.unavailable
            }
    }

    override fun toJson(writer: JsonWriter, value: ResponseMineCouponPackage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        couponPackageListAdapter.toJson(writer, value.available)
        writer.name("unavailable")
        couponPackageListAdapter.toJson(writer, value.unavailable)
        writer.endObject()
    }
}
