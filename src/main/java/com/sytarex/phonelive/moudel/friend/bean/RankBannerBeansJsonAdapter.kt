/*
 * Converts RankBannerBeans, a data class of two RankBeanItem sides and four strings, to and from a
 * six-key JSON object for Moshi. Reading collects each key into a nullable local and hands the
 * value to a RankBeanItem or String adapter chosen by the key's index in options. It constructs
 * the bean once the object is closed, so every key is mandatory. Writing emits all six keys in
 * declaration order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.ranking.bean.RankBeanItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RankBannerBeansJsonAdapter(moshi: Moshi) : JsonAdapter<RankBannerBeans>() {
    /**
     * selectName maps each name to its index here; the when branches below depend on this exact
     * order, so names must be added or moved in both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("left", "name", "rank", "right",
        "sort", "value")

    /**
     * Reused for both left and right, just as stringAdapter is reused for the four string keys.
     */
    private val rankBeanItemAdapter: JsonAdapter<RankBeanItem> = moshi.adapter(RankBeanItem::class.java, emptySet(), "left")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = "GeneratedJsonAdapter(RankBannerBeans)"

    override fun fromJson(reader: JsonReader): RankBannerBeans {
        var left: RankBeanItem? = null
        var name: String? = null
        var rank: String? = null
        var right: RankBeanItem? = null
        var sort: String? = null
        var value__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Known keys with a JSON null fail immediately via unexpectedNull; if a key appears
            // twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> left = rankBeanItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("left",
                        "left", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
                        reader)
                2 -> rank = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("rank", "rank",
                        reader)
                3 -> right = rankBeanItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("right",
                        "right", reader)
                4 -> sort = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sort", "sort",
                        reader)
                5 -> value__ = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown value in the stream to be misread as
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface only now, checked in declaration order: an object lacking both sort
        // and value reports sort. The local value__ is reported under the JSON name value.
        return RankBannerBeans(
            left = left ?: throw JsonUtil.missingProperty("left", "left", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            rank = rank ?: throw JsonUtil.missingProperty("rank", "rank", reader),
            right = right ?: throw JsonUtil.missingProperty("right", "right", reader),
            sort = sort ?: throw JsonUtil.missingProperty("sort", "sort", reader),
            value = value__ ?: throw JsonUtil.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankBannerBeans?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left")
        rankBeanItemAdapter.toJson(writer, value_.left)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rank")
        stringAdapter.toJson(writer, value_.rank)
        writer.name("right")
        rankBeanItemAdapter.toJson(writer, value_.right)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
