/*
 * Converts ResponseFriendHeadLines to and from a JSON object with the keys line, list, rank, mbti
 * and banner, using one Moshi adapter per field. fromJson first gathers each value into a local
 * variable, then applies them to a fresh instance. Each of the four list fields has a presence
 * flag, so an explicit JSON null replaces the default empty list, while an absent key leaves it in
 * place. The mbti string has no flag and must not be null. toJson writes all five keys in a fixed
 * order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseFriendHeadLinesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseFriendHeadLines>() {
    /**
     * Option indexes 0 to 4 follow this order and pick the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line", "list", "rank",
            "mbti", "banner")

    /**
     * Declared nullable because line may be null, unlike mbti.
     */
    private val nullableMutableListOfHeadLineBeanAdapter:
            JsonAdapter<MutableList<HeadLineBean>?> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HeadLineBean::class.java
            ), emptySet(), "line")

    private val nullableMutableListOfFriendBeanAdapter:
            JsonAdapter<MutableList<FriendBean>?> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FriendBean::class.java
            ), emptySet(), "list")

    private val nullableMutableListOfRankBannerBeanAdapter:
            JsonAdapter<MutableList<RankBannerBean>?> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, RankBannerBean::class.java
            ), emptySet(), "rank")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "mbti")

    private val nullableMutableListOfMainBannerAdapter:
            JsonAdapter<MutableList<MainBanner>?> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, MainBanner::class.java
            ), emptySet(), "banner")

    override fun fromJson(reader: JsonReader): ResponseFriendHeadLines {
        var line: MutableList<HeadLineBean>? = null
        // These flags tell an absent key apart from one present with the value null, since in both
        // cases line stays null.
        var linePresent = false
        var list: MutableList<FriendBean>? = null
        var listPresent = false
        var rank: MutableList<RankBannerBean>? = null
        var rankPresent = false
        var mbti: String? = null
        var banner: MutableList<MainBanner>? = null
        var bannerPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    line = nullableMutableListOfHeadLineBeanAdapter.fromJson(reader)
                    linePresent = true
                }
                1 -> {
                    list = nullableMutableListOfFriendBeanAdapter.fromJson(reader)
                    listPresent = true
                }
                2 -> {
                    rank = nullableMutableListOfRankBannerBeanAdapter.fromJson(reader)
                    rankPresent = true
                }
                // A null mbti throws, with both the property name and the JSON key in the error.
                3 -> mbti = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti",
                    reader)
                4 -> {
                    banner = nullableMutableListOfMainBannerAdapter.fromJson(reader)
                    bannerPresent = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"line":null} sets line to null, while {} keeps the empty list for it.
        return ResponseFriendHeadLines().apply {
            if (linePresent) {
                this.line = line
            }
            if (listPresent) {
                this.list = list
            }
            if (rankPresent) {
                this.rank = rank
            }
            // mbti falls back to the default empty string when the key was absent.
            this.mbti = mbti ?: this.mbti
            if (bannerPresent) {
                this.banner = banner
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseFriendHeadLines?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order, whichever of them were read.
        writer.name("line")
        nullableMutableListOfHeadLineBeanAdapter.toJson(writer, value.line)
        writer.name("list")
        nullableMutableListOfFriendBeanAdapter.toJson(writer, value.list)
        writer.name("rank")
        nullableMutableListOfRankBannerBeanAdapter.toJson(writer, value.rank)
        writer.name("mbti")
        stringAdapter.toJson(writer, value.mbti)
        writer.name("banner")
        nullableMutableListOfMainBannerAdapter.toJson(writer, value.banner)
        writer.endObject()
    }

    /**
     * The initial capacity of 45 equals the 21 + 23 + 1 characters that are built.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseFriendHeadLines").append(')')
    }
}
