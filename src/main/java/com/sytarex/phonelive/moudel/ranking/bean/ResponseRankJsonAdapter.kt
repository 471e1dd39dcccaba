/*
 * Moshi adapter that reads and writes a ResponseRank as a JSON object with the keys "list" and
 * "current". fromJson sends each known key through a nested adapter built once from the Moshi
 * instance and skips any other key. It then copies what it found onto a freshly constructed
 * ResponseRank, while toJson writes both keys back in a fixed order.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseRankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRank>() {
    /**
     * Index order matters: selectName returns 0 for "list", 1 for "current" and -1 for any other
     * key, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "current")

    private val mutableListOfRankBeanAdapter: JsonAdapter<List<RankBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, RankBean::class.java), emptySet(), "list")

    private val rankBeanAdapter: JsonAdapter<RankBean> = moshi.adapter(RankBean::class.java, emptySet(),
             "current")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ResponseRank").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseRank {
        // These stay null when a key is absent, so ResponseRank's own defaults are kept; for
        // example {"list":[]} yields an empty list and the default current.
        var list: List<RankBean>? = null
        var current: RankBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected rather than falling back to the default.
                0 -> list = mutableListOfRankBeanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("list", "list", reader)
                1 -> current = rankBeanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("current", "current", reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the reply are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseRank().apply{
            this.list = list ?: this.list
            this.current = current ?: this.current
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseRank?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfRankBeanAdapter.toJson(writer, value.list)
        writer.name("current")
        rankBeanAdapter.toJson(writer, value.current)
        writer.endObject()
    }
}
