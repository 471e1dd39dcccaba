/*
 * Reads and writes MessageUserInfoList as a JSON object with one "list" key. fromJson records in a
 * bit mask whether that key was seen. When it was, it calls the normal constructor. Otherwise it
 * calls the default-argument constructor, which takes the mask and a marker, so the class's
 * emptyList() default applies. That constructor is found by reflection on first need and cached
 * for later calls.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MessageUserInfoListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageUserInfoList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * The parameterized List<MessageUserInfo> type lets Moshi supply a list adapter whose elements
     * go through its adapter for MessageUserInfo.
     */
    private val listOfMessageUserInfoAdapter: JsonAdapter<List<MessageUserInfo>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    MessageUserInfo::class.java), emptySet(), "list")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing on
     * the first lookup both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MessageUserInfoList>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("MessageUserInfoList").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageUserInfoList {
        var list: List<MessageUserInfo>? = null
        // Every bit starts set. Bit 0 stands for the list parameter, and a set bit tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listOfMessageUserInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("list", "list", reader)
                    // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe, which is -2 as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when "list" was read. The list then holds a value and the plain
        // constructor can be used.
        if (mask0 == 0xfffffffe.toInt()) {
            return MessageUserInfoList(
                    list = list as List<MessageUserInfo>
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<MessageUserInfoList> = this.constructorRef ?:
            MessageUserInfoList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With bit 0 still set, the constructor ignores the null list and uses emptyList().
            // The trailing null fills the marker parameter. For example, {} leaves the mask at -1
            // and yields an empty list.
            return localConstructor.newInstance(
                    list,
                    mask0,
                    null)
        }
    }

    /**
     * The list is always written, so an empty list comes out as "list":[].
     */
    override fun toJson(writer: JsonWriter, value_: MessageUserInfoList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfMessageUserInfoAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
