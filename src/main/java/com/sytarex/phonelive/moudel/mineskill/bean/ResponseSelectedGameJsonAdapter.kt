/*
 * Converts ResponseSelectedGame to and from a JSON object with one "list" key of SelectGameBean
 * items. A nested list adapter parses those items. fromJson creates the object with its
 * no-argument constructor and assigns the list only if the key was read. When the key is absent,
 * the property keeps its empty default.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResponseSelectedGame的json解析器
 */
class ResponseSelectedGameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseSelectedGame>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * Element parsing is delegated to whatever adapter Moshi supplies for SelectGameBean.
     */
    private val mutableListOfSelectGameBeanAdapter =
        moshi.adapter<List<SelectGameBean>>(
            Types.newParameterizedType(List::class.java, SelectGameBean::class.java),
            emptySet(), "list")

    override fun toString(): String {
        // 42 = 21 prefix + 20 name + 1 bracket.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(").append("ResponseSelectedGame")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ResponseSelectedGame {
        var list: List<SelectGameBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    reader.skipValue()
                }
                // An explicit null throws, so {"list":null} fails while {} does not.
                0 -> list = mutableListOfSelectGameBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }
        reader.endObject()
        //绑定生成指定bean类
        return ResponseSelectedGame().apply {
            // If the key never appeared, return@apply leaves the empty default; for {} the result
            // holds an empty list.
            this.list = list ?: return@apply
            //返回包含json的指定bean
        }

    }

    /**
     * The key is always written, so an empty list becomes {"list":[]}.
     */
    override fun toJson(writer: JsonWriter, game: ResponseSelectedGame?) {
        if (game == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfSelectGameBeanAdapter.toJson(writer, game.list)
        writer.endObject()
    }
}
