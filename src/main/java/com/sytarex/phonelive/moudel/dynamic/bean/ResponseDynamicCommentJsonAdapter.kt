/*
 * Reads and writes ResponseDynamicComment as a JSON object with the keys list, post_id and
 * sub_list. Parsing of the two arrays goes to list adapters that Moshi resolves for DynamicComment
 * and SubComment. fromJson collects values first and applies only the present ones to a new
 * instance. toJson writes all three keys in order.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseDynamicCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseDynamicComment>() {
    private val options = JsonReader.Options.of("list", "post_id", "sub_list")

    /**
     * The parameterized type MutableList<DynamicComment> makes Moshi supply an adapter that reads
     * a JSON array and builds each element with the DynamicComment adapter.
     */
    private val mutableListOfDynamicCommentAdapter = moshi.adapter<MutableList<DynamicComment>>(Types.
            newParameterizedType(MutableList::class.java, DynamicComment::class.java), emptySet(), "list")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "post_id")

    private val mutableListOfSubCommentAdapter = moshi.adapter<MutableList<SubComment>>(Types.
            newParameterizedType(MutableList::class.java, SubComment::class.java), emptySet(), "sub_list")

    override fun toString(): String {
        // 44 equals 21 prefix characters plus 22 for the type name plus one parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ResponseDynamicComment").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseDynamicComment {
        var list: MutableList<DynamicComment>? = null
        var post_id: String? = null
        var sub_list: MutableList<SubComment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An array key present with JSON null fails the parse, while an absent one leaves
                // the empty default list.
                0 -> list = mutableListOfDynamicCommentAdapter.fromJson(reader) ?: throw unexpectedNull("list",
                        "list", reader)
                1 -> post_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("post_id", "post_id",
                        reader)
                2 -> sub_list = mutableListOfSubCommentAdapter.fromJson(reader) ?: throw unexpectedNull("sub_list",
                        "sub_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseDynamicComment().apply {
            // With input {"post_id":"7"}, post_id becomes "7" and both lists stay as the empty
            // lists created by the constructor.
            this.list = list ?: this.list
            this.post_id = post_id ?: this.post_id
            this.sub_list = sub_list ?: this.sub_list
        }
    }

    /**
     * A null value_ throws NullPointerException; otherwise every key is written, even when a list
     * is empty.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDynamicComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfDynamicCommentAdapter.toJson(writer, value_.list)
        writer.name("post_id")
        stringAdapter.toJson(writer, value_.post_id)
        writer.name("sub_list")
        mutableListOfSubCommentAdapter.toJson(writer, value_.sub_list)
        writer.endObject()
    }
}
