/*
 * Converts GroupFoundItemBean to and from a JSON object with the keys id, uid and urls. Reading
 * walks the object once, matches each key to its position in options and hands the value to the
 * adapter for that field's type. Writing emits the same three keys in a fixed order. The Int,
 * String and List<PhotoBean> adapters are looked up from the Moshi instance once, when this
 * adapter is built, and reused on every call.
 */
package com.sytarex.phonelive.moudel.group.bean

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

public class GroupFoundItemBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupFoundItemBean>() {
    /**
     * The key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering one side without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "urls")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    private val listOfPhotoBeanAdapter: JsonAdapter<List<PhotoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoBean::class.java),
            emptySet(), "urls")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GroupFoundItemBean").append(')')
    }

    /**
     * All three keys are required. An explicit JSON null fails at once through unexpectedNull, an
     * absent key fails after the object closes through missingProperty, and a repeated key keeps
     * its last value.
     */
    public override fun fromJson(reader: JsonReader): GroupFoundItemBean {
        var id: Int? = null
        var uid: String? = null
        var urls: List<PhotoBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                    reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid",
                    "uid", reader)
                2 -> urls = listOfPhotoBeanAdapter.fromJson(reader) ?:
                    throw JsonUtil.unexpectedNull("urls", "urls", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, so an input such as
                    // {"id":1,"uid":"a","urls":[],"x":{}} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupFoundItemBean(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            uid = uid ?: throw JsonUtil.missingProperty("uid", "uid", reader),
            urls = urls ?: throw JsonUtil.missingProperty("urls", "urls", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GroupFoundItemBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("urls")
        listOfPhotoBeanAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }
}
