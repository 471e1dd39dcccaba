/*
 * Converts VisitorNoticeEntity to and from JSON for Moshi, with one key per property. fromJson
 * matches keys against a fixed options table and keeps each value in a nullable local. It then
 * builds the object through the primary constructor or, when vId is absent, through the cached
 * default-argument constructor, and finally assigns the body properties. toJson writes all twelve
 * keys in a fixed order.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UNUSED_PARAMETER",
    "UNCHECKED_CAST",
    "PlatformExtensionReceiverOfInline",
    "MemberVisibilityCanBePrivate",
    "UNUSED_ANONYMOUS_PARAMETER",
)
class VisitorNoticeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorNoticeEntity>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "vId",
            "id",
            "uid",
            "method",
            "type",
            "count",
            "opposite_uid",
            "nickname",
            "avatar_small",
            "signature",
            "isRead",
            "time"
    )

    /**
     * Each delegate serves every field of its type; for example, longAdapter handles vId, id, uid,
     * opposite_uid and time.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "vId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "method")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRead")

    /**
     * Holds the default-argument constructor after its first reflective lookup, so later reads
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<VisitorNoticeEntity>? = null

    override fun toString(): String {
        // The capacity 41 is the exact result length: 21 characters for the prefix, 19 for the
        // class name and 1 for the closing parenthesis.
        return StringBuilder(41)
                .append("GeneratedJsonAdapter(")
                .append("VisitorNoticeEntity")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): VisitorNoticeEntity {
        reader.beginObject()
        // vId starts at 0 rather than null because it is unboxed into either constructor call,
        // even when the key is absent.
        var vId: Long? = 0
        var id: Long? = null
        var uid: Long? = null
        var method: String? = null
        var type: Int? = null
        var count: Int? = null
        var oppositeUid: Long? = null
        var nickname: String? = null
        var avatarSmall: String? = null
        var signature: String? = null
        var isRead: Boolean? = null
        var timeX: Long? = null
        // A set bit in mask0 means the matching constructor parameter takes its default; starting
        // at -1 marks every parameter as defaulted until it is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws rather than being stored; clearing bit
                    // 0 records that vId was supplied, leaving mask0 at -2.
                    vId = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("vId", "vId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Body properties have no mask bit, so an absent key just leaves the local
                    // null.
                    id = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    uid = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                }
                3 -> {
                    method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method", "method", reader)
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count", "count", reader)
                }
                6 -> {
                    oppositeUid = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("opposite_uid", "opposite_uid", reader)
                }
                7 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                }
                8 -> {
                    avatarSmall = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                }
                9 -> {
                    signature = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("signature", "signature", reader)
                }
                10 -> {
                    isRead = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isRead", "isRead", reader)
                }
                11 -> {
                    timeX = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("time", "time", reader)
                }
            }
        }
        reader.endObject()
        // Only vId has a default; if it was read, the plain constructor suffices
        val result = if (mask0 == 0x1.inv()) {
            // mask0 equals -2 only when vId was read, so vId is non-null here.
            VisitorNoticeEntity(vId!!)
        } else {
            // The parameter types are vId, the Int mask and the DefaultConstructorMarker, which is
            // the shape Kotlin gives a constructor with default arguments.
            val localConstructor: Constructor<VisitorNoticeEntity>? =
                    this.constructorRef
                            ?: VisitorNoticeEntity::class.java.getDeclaredConstructor(
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 0 tells the constructor to use the default vId
            // instead of the passed 0.
            localConstructor!!.newInstance(vId, mask0, null)
        }
        return result.also {
            // A missing key falls back to the value the constructor already set; for example, an
            // absent count keeps 0.
            it.id = id ?: it.id
            it.uid = uid ?: it.uid
            it.method = method ?: it.method
            it.type = type ?: it.type
            it.count = count ?: it.count
            it.opposite_uid = oppositeUid ?: it.opposite_uid
            it.nickname = nickname ?: it.nickname
            it.avatar_small = avatarSmall ?: it.avatar_small
            it.signature = signature ?: it.signature
            it.isRead = isRead ?: it.isRead
            it.time = timeX ?: it.time
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisitorNoticeEntity?) {
        // Null input is refused; callers who want to write null need the nullSafe() wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when it holds its default, so the output always carries
        // all twelve keys.
        writer.name("vId")
        longAdapter.toJson(writer, value_.vId)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("opposite_uid")
        longAdapter.toJson(writer, value_.opposite_uid)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
