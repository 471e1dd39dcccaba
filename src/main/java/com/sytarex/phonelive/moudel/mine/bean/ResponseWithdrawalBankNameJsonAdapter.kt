/*
 * Maps ResponseWithdrawalBankName to and from a JSON object whose only known key is info, using
 * Moshi's Info adapter for the value. Unlike the list wrappers, info has no default. Reading
 * therefore fails unless the key is present and non-null.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseWithdrawalBankNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseWithdrawalBankName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(),
        "info")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResponseWithdrawalBankName").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseWithdrawalBankName {
        var info: Info? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null info throws unexpectedNull here.
                0 -> info = infoAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("info",
                        "info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent info key reaches this point with info still null and throws missingProperty,
        // so no object is built without it.
        return ResponseWithdrawalBankName(
            info = info ?: throw JsonUtil.missingProperty("info", "info", reader)
        )
    }

    /**
     * A null argument throws, so nullable values need wrapping with nullSafe.
     */
    override fun toJson(writer: JsonWriter, name: ResponseWithdrawalBankName?) {
        if (name == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        infoAdapter.toJson(writer, name.info)
        writer.endObject()
    }
}
