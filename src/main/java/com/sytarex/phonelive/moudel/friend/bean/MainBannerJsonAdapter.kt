/*
 * Reads and writes MainBanner as a JSON object with keys id, title, img and link. All four are
 * required, since MainBanner declares no defaults. fromJson gathers values into nullable locals
 * and fails on an explicit null as soon as it is read, and on an absent key after the object ends.
 * toJson writes the four keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MainBannerJsonAdapter(moshi: Moshi) : JsonAdapter<MainBanner>() {

    /**
     * Indices 0 to 3 from selectName follow this order and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "img", "link")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by title, img and link.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // 32 is the exact result length: 21 for the prefix, 10 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("MainBanner").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): MainBanner {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var img: String? = null
        var link: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull; a repeated id simply
                    // replaces the value read earlier.
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonUtil.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    img = stringAdapter.fromJson(reader)
                    if (img == null) {
                        throw JsonUtil.unexpectedNull("img", "img", reader)
                    }
                }

                3 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw JsonUtil.unexpectedNull("link", "link", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped, name first, because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so an object with neither title nor link reports
        // title as missing.
        return if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        } else if (title == null) {
            throw JsonUtil.missingProperty("title", "title", reader)
        } else if (img == null) {
            throw JsonUtil.missingProperty("img", "img", reader)
        } else if (link == null) {
            throw JsonUtil.missingProperty("link", "link", reader)
        } else MainBanner(id, title, img, link)
    }

    override fun toJson(writer: JsonWriter, value_: MainBanner?) {
        // Null input throws rather than writing JSON null; wrapping with nullSafe() adds that
        // behavior.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("img")
            stringAdapter.toJson(writer, value_.img)
            writer.name("link")
            stringAdapter.toJson(writer, value_.link)
            writer.endObject()
        }
    }
}
