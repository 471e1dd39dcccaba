/*
 * Converts Version to and from a JSON object with apk and ipa keys, passing each value to its own
 * nested adapter. fromJson accepts the keys in any order and skips unknown ones. It builds Version
 * only after the object closes, so both keys must be present. toJson always writes apk and then
 * ipa.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {

    // JSON 字段映射
    private val options: JsonReader.Options =
        JsonReader.Options.of("apk", "ipa")

    // apk 对应的 adapter
    private val apkAdapter: JsonAdapter<Apk> =
        moshi.adapter(Apk::class.java, emptySet(), "apk")

    // ipa 对应的 adapter
    private val ipaAdapter: JsonAdapter<Ipa> =
        moshi.adapter(Ipa::class.java, emptySet(), "ipa")

    /**
     * A repeated key overwrites the earlier value. JSON null for either key throws unexpectedNull
     * inside the loop, while a key that never appears throws missingProperty after endObject has
     * consumed the closing brace.
     */
    override fun fromJson(reader: JsonReader): Version {
        var apk: Apk? = null
        var ipa: Ipa? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // 未知字段 → 跳过
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // apk
                    apk = apkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apk", "apk", reader)
                }

                1 -> {
                    // ipa
                    ipa = ipaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ipa", "ipa", reader)
                }
            }
        }
        reader.endObject()

        // 必须字段检查
        return Version(
            apk = apk ?: throw Util.missingProperty("apk", "apk", reader),
            ipa = ipa ?: throw Util.missingProperty("ipa", "ipa", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() where a
     * Version may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: Version?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // apk 字段
        writer.name("apk")
        apkAdapter.toJson(writer, value_.apk)

        // ipa 字段
        writer.name("ipa")
        ipaAdapter.toJson(writer, value_.ipa)

        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(29).apply {
            append("GeneratedJsonAdapter(")
            append("Version")
            append(')')
        }
        return sb.toString()
    }
}
