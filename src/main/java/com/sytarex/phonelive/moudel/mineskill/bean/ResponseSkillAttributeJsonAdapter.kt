/*
 * Reads and writes ResponseSkillAttribute as a JSON object with one "list" key of
 * SkillAttributeBean items. fromJson skips unknown keys and rejects an explicit null list. It then
 * creates the object and sets the list only when the key was present. toJson always writes the
 * key.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResponseSkillAttribute的json解析器
 */
class ResponseSkillAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseSkillAttribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * Created once per adapter instance, so every parse reuses this nested adapter.
     */
    private val mutableListOfSkillAttributeBeanAdapter =
        moshi.adapter<List<SkillAttributeBean>>(
            Types.newParameterizedType(List::class.java, SkillAttributeBean::class.java),
            emptySet(), "list")
    
    override fun toString(): String {
        // 44 = 21 prefix + 22 name + 1 bracket.
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(").append("ResponseSkillAttribute")
            append(')')
        }.toString()
    }
    
    override fun fromJson(reader: JsonReader): ResponseSkillAttribute {
        var list: List<SkillAttributeBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"list":[a,b]} this yields two beans; a later duplicate key replaces the
                // earlier list.
                0 -> list = mutableListOfSkillAttributeBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                    reader)
            }
        }
        reader.endObject()
        //绑定生成指定bean类
        return ResponseSkillAttribute().apply {
            // An absent key leaves the default empty list in place.
            this.list = list ?: return@apply
            //返回包含json的指定bean
        }
    }
    
    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, attribute: ResponseSkillAttribute?) {
        if (attribute == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfSkillAttributeBeanAdapter.toJson(writer, attribute.list)
        writer.endObject()
    }
}
