/*
 * Reads and writes FansEntity as a JSON object with the keys vId, uid, nickname, avatar_small,
 * signature and isRead. fromJson holds each value in a local, builds the entity through a
 * constructor that takes only vId, then copies the other values it found onto the entity's
 * properties. toJson writes all six keys in a fixed order. A bitmask records whether vId was seen,
 * which picks between the one-argument constructor and a reflective defaults constructor that is
 * cached in a volatile field shared across calls.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class FansEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FansEntity>() {
    /**
     * Reflective constructor, looked up the first time a JSON object lacks vId and then reused;
     * volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FansEntity>? = null

    /**
     * The positions here are the indexes selectName returns, so they must match the branches in
     * fromJson, from 0 for vId through 5 for isRead.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("vId", "uid", "nickname", "avatar_small", "signature", "isRead")
            
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "vId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FansEntity)"
    }

    override fun fromJson(reader: JsonReader): FansEntity {
        reader.beginObject()
        var vId: Long? = 0L
        var uid: String? = null
        var nickname: String? = null
        var avatar_small: String? = null
        var signature: String? = null
        var isRead: Boolean? = null
        // Every bit starts set and reading vId clears bit 0, so -2 means vId was present and -1
        // means it was absent.
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                        // Keys not listed in options are skipped together with their values, so
                        // unknown fields are ignored.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for this or any other known key throws instead of
                        // keeping the property's current value.
                        vId = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("vId", "vId", reader)
                        mask = mask and 1.inv()
                    }
                    1 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                    2 -> nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    3 -> avatar_small = stringAdapter.fromJson(reader) 
                            ?: throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                    4 -> signature = stringAdapter.fromJson(reader) 
                            ?: throw JsonUtil.unexpectedNull("signature", "signature", reader)
                    5 -> isRead = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isRead", "isRead", reader)
            }
        }
        
        reader.endObject()
        // When vId is absent the mask stays -1, and its set bit 0 tells Kotlin's defaults
        // constructor to use vId's declared default instead of the 0L passed in.
        val entity = if (mask == -2) {
            FansEntity(vId!!)
        } else {
            val constructor = constructorRef ?: FansEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            constructor.newInstance(vId, mask, null)
        }
        
        // Only keys present in the JSON overwrite a property; missing ones keep the value the
        // entity was constructed with.
        entity.apply {
            this.uid = uid ?: this.uid
            this.nickname = nickname ?: this.nickname
            this.avatar_small = avatar_small ?: this.avatar_small
            this.signature = signature ?: this.signature
            this.isRead = isRead ?: this.isRead
        }
        return entity
    }

    override fun toJson(writer: JsonWriter, value_: FansEntity?) {
        // A null value is rejected here; callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        with(writer) {
            name("vId"); longAdapter.toJson(this, value_.vId)
            name("uid"); stringAdapter.toJson(this, value_.uid)
            name("nickname"); stringAdapter.toJson(this, value_.nickname)
            name("avatar_small"); stringAdapter.toJson(this, value_.avatar_small)
            name("signature"); stringAdapter.toJson(this, value_.signature)
            name("isRead"); booleanAdapter.toJson(this, value_.isRead)
        }
        writer.endObject()
    }
}
