/*
 * Converts InteractiveMessageEntity to and from a JSON object with Moshi, reusing one adapter per
 * value type across fields. fromJson reads keys in any order into local holders. It then builds
 * the entity through a constructor, directly when "iId" was read and by reflection when it wasn't,
 * and copies over only the fields that appeared. toJson writes every field in a fixed order. The
 * cached reflective constructor is the only state kept between calls.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class InteractiveMessageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractiveMessageEntity>() {

    /**
     * Filled on the first read that lacks "iId" and reused afterwards. It is volatile so other
     * threads see the stored value; concurrent first calls may each do the lookup, and one result
     * is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InteractiveMessageEntity>? = null

    /**
     * Position in this list is the index selectName returns, so the order must match the branches
     * in fromJson; inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iId",
        "id",
        "method",
        "uid",
        "time",
        "module",
        "action",
        "data",
        "keyid",
        "nickname",
        "avatar_small",
        "gender",
        "age",
        "nickname_orig",
        "remark",
        "read",
        "isRead"
    )
    /**
     * The same Long adapter handles "iId", "id" and "time"; the name argument is a label passed to
     * Moshi and doesn't tie the adapter to that one field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "iId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "method"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "module"
    )
    /**
     * Typed nullable because "data" is the only key that may be JSON null; reading null here
     * stores null instead of throwing.
     */
    private val nullableInteractiveMessageInfoAdapter:
            JsonAdapter<InteractiveMessageInfo?> = moshi.adapter(
        InteractiveMessageInfo::class.java, emptySet(), "data"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isRead"
    )

    /**
     * Capacity 46 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 24 for the
     * class name and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("InteractiveMessageEntity")
            .append(')')
            .toString()
    }

    /**
     * Reads one JSON object. Unknown keys are skipped, a JSON null for any key but "data" throws a
     * JsonDataException naming the key, and an absent key leaves whatever value the constructor
     * gave.
     */
    override fun fromJson(reader: JsonReader): InteractiveMessageEntity {
        reader.beginObject()
        var iId: Long = 0L
        // Bit 0 stays set while "iId" is absent, so the constructor default is used.
        var mask = -1
        var id: Long? = null
        var method: String? = null
        var uid: String? = null
        var time: Long? = null
        var module: Int? = null
        var action: Int? = null
        var data: InteractiveMessageInfo? = null
        // A separate flag is needed because null is a legal value for data: it tells an explicit
        // {"data":null}, which clears the field, from a missing key, which keeps the constructed
        // value.
        var dataSet = 0
        var keyid: String? = null
        var nickname: String? = null
        var avatar_small: String? = null
        var gender: Int? = null
        var age: Int? = null
        var nickname_orig: String? = null
        var remark: String? = null
        var read: Int? = null
        var isRead: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iId = longAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("iId", "iId", reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after the loop.
                    mask = mask and 1.inv()
                }
                1 -> id = longAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                2 -> method = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("method", "method", reader)
                3 -> uid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                4 -> time = longAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("time", "time", reader)
                5 -> module = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("module", "module", reader)
                6 -> action = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("action", "action", reader)
                7 -> {
                    data = nullableInteractiveMessageInfoAdapter.fromJson(reader)
                    dataSet = 1
                }
                8 -> keyid = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("keyid", "keyid", reader)
                9 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                10 -> avatar_small = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                11 -> gender = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("gender", "gender", reader)
                12 -> age = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("age", "age", reader)
                13 -> nickname_orig = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("nickname_orig", "nickname_orig", reader)
                14 -> remark = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("remark", "remark", reader)
                15 -> read = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("read", "read", reader)
                16 -> isRead = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("isRead", "isRead", reader)
            }
        }
        reader.endObject()
        val result: InteractiveMessageEntity
        // -2 means "iId" was read, so the one-argument constructor gets it directly; for example,
        // {"iId":5} calls InteractiveMessageEntity(5).
        if (mask == -2) {
            result = InteractiveMessageEntity(iId)
        } else {
            // The constructor taking (long, int mask, marker) is looked up once and cached, then
            // called with mask -1, so the 0L passed for iId is ignored; if no such constructor
            // exists, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<InteractiveMessageEntity> = this.constructorRef
                ?: InteractiveMessageEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            result = localConstructor.newInstance(iId, mask, null)
        }
        // Fields are set after construction, and ?: keeps the constructed value for each key not
        // seen; for example, with no "age" key, age stays as the entity initialised it.
        return result.apply {
            this.id = id ?: this.id
            this.method = method ?: this.method
            this.uid = uid ?: this.uid
            this.time = time ?: this.time
            this.module = module ?: this.module
            this.action = action ?: this.action
            if (dataSet != 0) {
                this.data = data
            }
            this.keyid = keyid ?: this.keyid
            this.nickname = nickname ?: this.nickname
            this.avatar_small = avatar_small ?: this.avatar_small
            this.gender = gender ?: this.gender
            this.age = age ?: this.age
            this.nickname_orig = nickname_orig ?: this.nickname_orig
            this.remark = remark ?: this.remark
            this.read = read ?: this.read
            this.isRead = isRead ?: this.isRead
        }
    }

    /**
     * A null entity throws instead of producing JSON null, so callers needing null must wrap the
     * adapter with nullSafe(). All 17 keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, entity: InteractiveMessageEntity?) {
        if (entity == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("iId")
        longAdapter.toJson(writer, entity.iId)
        writer.name("id")
        longAdapter.toJson(writer, entity.id)
        writer.name("method")
        stringAdapter.toJson(writer, entity.method)
        writer.name("uid")
        stringAdapter.toJson(writer, entity.uid)
        writer.name("time")
        longAdapter.toJson(writer, entity.time)
        writer.name("module")
        intAdapter.toJson(writer, entity.module)
        writer.name("action")
        intAdapter.toJson(writer, entity.action)
        writer.name("data")
        nullableInteractiveMessageInfoAdapter.toJson(writer, entity.data)
        writer.name("keyid")
        stringAdapter.toJson(writer, entity.keyid)
        writer.name("nickname")
        stringAdapter.toJson(writer, entity.nickname)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, entity.avatar_small)
        writer.name("gender")
        intAdapter.toJson(writer, entity.gender)
        writer.name("age")
        intAdapter.toJson(writer, entity.age)
        writer.name("nickname_orig")
        stringAdapter.toJson(writer, entity.nickname_orig)
        writer.name("remark")
        stringAdapter.toJson(writer, entity.remark)
        writer.name("read")
        intAdapter.toJson(writer, entity.read)
        writer.name("isRead")
        booleanAdapter.toJson(writer, entity.isRead)
        writer.endObject()
    }
}
