/*
 * Converts SameFriendBean to and from JSON with Moshi, using a per-field adapter taken from the
 * Moshi instance at construction. fromJson reads fields in any order, throws on an explicit null,
 * skips unknown keys, and copies only the fields it saw onto a new bean. toJson writes all four
 * fields in a fixed order and rejects a null bean.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class SameFriendBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SameFriendBean>() {
    /**
     * The order of these names defines the indices 0 to 3 matched in fromJson; reordering them
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about", "photo", "label", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "about")

    private val mutableListOfPhotoBeanAdapter: JsonAdapter<MutableList<PhotoBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            PhotoBean::class.java), emptySet(), "photo")

    private val sameFriendUserAdapter: JsonAdapter<SameFriendUser> =
            moshi.adapter(SameFriendUser::class.java, emptySet(),
            "user")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SameFriendBean").append(')')
    }

    override
    fun fromJson(reader: JsonReader): SameFriendBean {
        // A null here means the key was not seen; for example, {"about":"hi"} leaves photo null,
        // so the bean keeps its empty list.
        var about: String? = null
        var photo: MutableList<PhotoBean>? = null
        var label: String? = null
        var user: SameFriendUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "about": null throws the exception built by unexpectedNull instead
                // of falling back to the default.
                0 ->
                    about =
                            stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("about",
                            "about", reader)
                1 ->
                    photo =
                            mutableListOfPhotoBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("photo",
                            "photo", reader)
                2 ->
                    label =
                            stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("label",
                            "label", reader)
                3 ->
                    user =
                            sameFriendUserAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("user",
                            "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value passes over unknown keys even
                    // when their values are nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the later value overwrote the local, so the last occurrence wins.
        return SameFriendBean().apply {
            this.about = about ?: this.about
            this.photo = photo ?: this.photo
            this.label = label ?: this.label
            this.user = user ?: this.user
        }
    }

    override fun toJson(writer: JsonWriter, value_: SameFriendBean?) {
        // Nullable beans must go through nullSafe(); a direct null is rejected before anything is
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer, value_.about)
        writer.name("photo")
        mutableListOfPhotoBeanAdapter.toJson(writer, value_.photo)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("user")
        sameFriendUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
