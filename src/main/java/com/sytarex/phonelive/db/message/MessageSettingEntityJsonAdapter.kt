/*
 * Reads and writes MessageSettingEntity as a JSON object with Moshi. fromJson collects each known
 * name into a local and tracks in a bit mask whether the id constructor parameter was seen. It
 * then builds the entity either directly or through a reflected defaults constructor, and copies
 * over only the fields the JSON held. toJson writes all nine fields every time, so its output
 * always has the full set.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MessageSettingEntity].
 */
class MessageSettingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MessageSettingEntity>() {
    /**
     * The defaults constructor is looked up by reflection on the first read that lacks id and
     * reused after that; volatile lets other threads see the cached value, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessageSettingEntity>? = null

    /**
     * selectName returns the position in this list, so this order must match the branch numbers in
     * fromJson: 0 is id, and 1 to 8 are the settings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "msg_comment",
            "msg_like",
            "msg_news",
            "msg_system_news",
            "msg_follow",
            "msg_visitor",
            "msg_interact",
            "msg_order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * One adapter serves all eight Int settings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "msg_comment")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MessageSettingEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageSettingEntity {
        var id: Long = 0L
        var msg_comment: Int? = null
        var msg_like: Int? = null
        var msg_news: Int? = null
        var msg_system_news: Int? = null
        var msg_follow: Int? = null
        var msg_visitor: Int? = null
        var msg_interact: Int? = null
        var msg_order: Int? = null
        // All bits start set, meaning every constructor parameter is still missing; reading id
        // clears bit 0, so -1 becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name missing from the JSON leaves its local null, which later keeps the entity's
            // default of 1; an explicit JSON null throws instead.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> msg_comment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_comment", "msg_comment", reader)
                2 -> msg_like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_like", "msg_like", reader)
                3 -> msg_news = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_news", "msg_news", reader)
                4 -> msg_system_news = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_system_news", "msg_system_news", reader)
                5 -> msg_follow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_follow", "msg_follow", reader)
                6 -> msg_visitor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_visitor", "msg_visitor", reader)
                7 -> msg_interact = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_interact", "msg_interact", reader)
                8 -> msg_order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_order", "msg_order", reader)
            }
        }
        reader.endObject()
        // All constructor parameters present: call the constructor directly, else use the synthetic defaults one.
        val result: MessageSettingEntity = if (mask0 == -2) {
            // id was read, so the primary constructor is enough; each setting is overwritten only
            // when its local is not null.
            MessageSettingEntity(id).also {
                it.msg_comment = msg_comment ?: it.msg_comment
                it.msg_like = msg_like ?: it.msg_like
                it.msg_news = msg_news ?: it.msg_news
                it.msg_system_news = msg_system_news ?: it.msg_system_news
                it.msg_follow = msg_follow ?: it.msg_follow
                it.msg_visitor = msg_visitor ?: it.msg_visitor
                it.msg_interact = msg_interact ?: it.msg_interact
                it.msg_order = msg_order ?: it.msg_order
            }
        } else {
            // The parameters are the id, the mask and the marker, which is the shape Kotlin gives
            // a constructor with default arguments.
            val localConstructor: Constructor<MessageSettingEntity> = this.constructorRef
                    ?: MessageSettingEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only msg_like = 0 leaves mask0 at -1, so bit 0 tells the
            // constructor to use its default id of 0; the block below then sets msg_like to 0 and
            // leaves the other seven at 1.
            val resultInstance = localConstructor.newInstance(id, mask0, null)
            resultInstance.also {
                it.msg_comment = msg_comment ?: it.msg_comment
                it.msg_like = msg_like ?: it.msg_like
                it.msg_news = msg_news ?: it.msg_news
                it.msg_system_news = msg_system_news ?: it.msg_system_news
                it.msg_follow = msg_follow ?: it.msg_follow
                it.msg_visitor = msg_visitor ?: it.msg_visitor
                it.msg_interact = msg_interact ?: it.msg_interact
                it.msg_order = msg_order ?: it.msg_order
            }
        }
        return result
    }

    /**
     * Writes every field, including id, in the fixed order of options; a null value throws rather
     * than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MessageSettingEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("msg_comment")
        intAdapter.toJson(writer, value.msg_comment)
        writer.name("msg_like")
        intAdapter.toJson(writer, value.msg_like)
        writer.name("msg_news")
        intAdapter.toJson(writer, value.msg_news)
        writer.name("msg_system_news")
        intAdapter.toJson(writer, value.msg_system_news)
        writer.name("msg_follow")
        intAdapter.toJson(writer, value.msg_follow)
        writer.name("msg_visitor")
        intAdapter.toJson(writer, value.msg_visitor)
        writer.name("msg_interact")
        intAdapter.toJson(writer, value.msg_interact)
        writer.name("msg_order")
        intAdapter.toJson(writer, value.msg_order)
        writer.endObject()
    }
}
