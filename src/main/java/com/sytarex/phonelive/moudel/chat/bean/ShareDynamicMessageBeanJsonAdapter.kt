/*
 * Converts ShareDynamicMessageBean to and from a JSON object with Moshi, mapping the keys id, img,
 * name and content onto the bean's four string fields through one shared String adapter. fromJson
 * reads keys in any order into local nullables, throws on an explicit JSON null, and skips unknown
 * keys. It then builds the bean, so absent keys keep their empty-string defaults. toJson always
 * writes all four keys.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareDynamicMessageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShareDynamicMessageBean>() {

    private val options: JsonReader.Options = 
            JsonReader.Options.of("id", "img", "name", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String {
        return StringBuilder(45)
                .append("GeneratedJsonAdapter(")
                .append("ShareDynamicMessageBean")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ShareDynamicMessageBean {
        var id: String? = null
        var img: String? = null
        var name: String? = null
        var content: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 id, 1 img, 2 name, 3 content) or -1
            // for any other key, so these branches must follow the Options.of order.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                                "id", reader)
                1 -> img = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("img",
                                "img", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name",
                                "name", reader)
                3 -> content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content",
                                "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, so the elvis keeps the bean's empty
        // default; e.g. {"id":"7"} gives id "7" and empty img, name and content.
        return ShareDynamicMessageBean().apply {
            this.id = id ?: this.id
            this.img = img ?: this.img
            this.name = name ?: this.name
            this.content = content ?: this.content
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShareDynamicMessageBean?) {
        // Only non-null beans can be written; a caller needing null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
