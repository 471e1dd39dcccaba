package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GiftSendInfo, the gift the dialog hands to its caller as JSON. A key missing
 * from the input leaves that property at its default.
 */
class GiftSendInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GiftSendInfo>() {
    /**
     * The index of each name here is the number matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "module", "number", "id", "isBag", "giftName", "giftImg"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "module")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isBag")

    override fun toString(): String = "GeneratedJsonAdapter(GiftSendInfo)"

    override fun fromJson(reader: JsonReader): GiftSendInfo {
        val info = GiftSendInfo()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info.module = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("module", "module", reader)
                1 -> info.number = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number", "number", reader)
                2 -> info.id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> info.isBag = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBag", "isBag", reader)
                4 -> info.giftName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftName", "giftName", reader)
                5 -> info.giftImg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftImg", "giftImg", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return info
    }

    override fun toJson(writer: JsonWriter, value_: GiftSendInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module")
        intAdapter.toJson(writer, value_.module)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isBag")
        booleanAdapter.toJson(writer, value_.isBag)
        writer.name("giftName")
        stringAdapter.toJson(writer, value_.giftName)
        writer.name("giftImg")
        stringAdapter.toJson(writer, value_.giftImg)
        writer.endObject()
    }
}
