/*
 * Converts OrderMsgBean to and from a flat JSON object of 17 keys with Moshi, sharing one Int, one
 * String and one Long adapter across the properties. fromJson reads keys in any order into
 * nullable locals, rejects explicit nulls, and tracks in mask0 which of the 17 keys appeared. When
 * all of them appeared it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor by reflection so OrderMsgBean's own defaults fill the gaps. toJson
 * writes every property back under the same names.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class OrderMsgBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderMsgBean>() {

    /**
     * The position of each name is the index selectName returns, the branch number below, and the
     * bit it clears in mask0 (index n clears 1 shl n); reordering this list breaks all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "touid", "skill_id", "status", "total", "number", "type", "update_time", "create_time", "name", "avatar_small", "nickname", "method", "is_evaluate", "us_id", "receive_time_countdown", "uo_id")
    /**
     * One adapter serves every Int property (id, touid, skill_id, status, number, type,
     * is_evaluate, receive_time_countdown); the String and Long adapters below are shared the same
     * way.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "total")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "update_time")

    /**
     * The reflective constructor is looked up on the first partial object and reused; volatile so
     * a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderMsgBean>? = null

    /**
     * Consumes exactly one JSON object from reader, which must be positioned at its start; a
     * malformed token or a value of the wrong type throws from the reader or the adapter.
     */
    override fun fromJson(reader: JsonReader): OrderMsgBean {
        var id: Int? = 0
        var touid: Int? = 0
        var skill_id: Int? = 0
        var status: Int? = 0
        // String locals start null and numeric ones at zero only as placeholders: when a key is
        // missing its bit stays set and the default-argument constructor ignores the value passed.
        var total: String? = null
        var number: Int? = 0
        var type: Int? = 0
        var update_time: Long? = 0L
        var create_time: Long? = 0L
        var name: String? = null
        var avatar_small: String? = null
        var nickname: String? = null
        var method: String? = null
        var is_evaluate: Int? = 0
        var us_id: String? = null
        var receive_time_countdown: Int? = 0
        var uo_id: String? = null
        // Bit n stays set until key n is read; the 17 keys use bits 0 through 16.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key present with JSON null throws JsonDataException naming the field; the
                    // same check follows each key below, so only absence, never null, falls back
                    // to a default.
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                    // If a key repeats, its later value overwrites the earlier one and clearing
                    // the bit again has no effect.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    touid = intAdapter.fromJson(reader)
                    if (touid == null) {
                        throw JsonUtil.unexpectedNull("touid", "touid", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    skill_id = intAdapter.fromJson(reader)
                    if (skill_id == null) {
                        throw JsonUtil.unexpectedNull("skill_id", "skill_id", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw JsonUtil.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Only null is rejected here, so an empty string for total is kept as it is.
                    total = stringAdapter.fromJson(reader)
                    if (total == null) {
                        throw JsonUtil.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw JsonUtil.unexpectedNull("number", "number", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonUtil.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // Timestamps go through the Long adapter, so values beyond Int range are read
                    // intact.
                    update_time = longAdapter.fromJson(reader)
                    if (update_time == null) {
                        throw JsonUtil.unexpectedNull("update_time", "update_time", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    create_time = longAdapter.fromJson(reader)
                    if (create_time == null) {
                        throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonUtil.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    avatar_small = stringAdapter.fromJson(reader)
                    if (avatar_small == null) {
                        throw JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw JsonUtil.unexpectedNull("method", "method", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    is_evaluate = intAdapter.fromJson(reader)
                    if (is_evaluate == null) {
                        throw JsonUtil.unexpectedNull("is_evaluate", "is_evaluate", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    us_id = stringAdapter.fromJson(reader)
                    if (us_id == null) {
                        throw JsonUtil.unexpectedNull("us_id", "us_id", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    receive_time_countdown = intAdapter.fromJson(reader)
                    if (receive_time_countdown == null) {
                        throw JsonUtil.unexpectedNull("receive_time_countdown", "receive_time_countdown", reader)
                    }
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    uo_id = stringAdapter.fromJson(reader)
                    if (uo_id == null) {
                        throw JsonUtil.unexpectedNull("uo_id", "uo_id", reader)
                    }
                    mask0 = mask0 and 65536.inv()
                }
            }
        }
        reader.endObject()
        // -131072 is -1 with all 17 low bits cleared, meaning every key was present and non-null,
        // so none of the casts below can fail.
        if (mask0 == -131072) {
            return OrderMsgBean(
                    id = id as Int,
                    touid = touid as Int,
                    skill_id = skill_id as Int,
                    status = status as Int,
                    total = total as String,
                    number = number as Int,
                    type = type as Int,
                    update_time = update_time as Long,
                    create_time = create_time as Long,
                    name = name as String,
                    avatar_small = avatar_small as String,
                    nickname = nickname as String,
                    method = method as String,
                    is_evaluate = is_evaluate as Int,
                    us_id = us_id as String,
                    receive_time_countdown = receive_time_countdown as Int,
                    uo_id = uo_id as String
            )
        } else {
            // Example: {"id":5,"total":"9.9"} gives mask0 = -1 and not 1 and not 16 = -18, so this
            // path runs and OrderMsgBean supplies the rest, such as nickname "" and uo_id "0". An
            // empty object leaves mask0 at -1 and yields all defaults.
            val localConstructor = constructorRef
                    ?: OrderMsgBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Arguments follow the 17 constructor parameters in order, then the mask, then null
            // for the DefaultConstructorMarker slot; the parameter type list above must match
            // OrderMsgBean's constructor exactly or getDeclaredConstructor throws
            // NoSuchMethodException.
            val instance = localConstructor.newInstance(id, touid, skill_id, status, total, number, type, update_time, create_time, name, avatar_small, nickname, method, is_evaluate, us_id, receive_time_countdown, uo_id,
                    mask0, /*DefaultConstructorMarker*/null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderMsgBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every property is written even when
        // it equals its default, so the output read back by fromJson takes the direct-constructor
        // path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("touid")
        intAdapter.toJson(writer, value_.touid)
        writer.name("skill_id")
        intAdapter.toJson(writer, value_.skill_id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("total")
        stringAdapter.toJson(writer, value_.total)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("update_time")
        longAdapter.toJson(writer, value_.update_time)
        writer.name("create_time")
        longAdapter.toJson(writer, value_.create_time)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("is_evaluate")
        intAdapter.toJson(writer, value_.is_evaluate)
        writer.name("us_id")
        stringAdapter.toJson(writer, value_.us_id)
        writer.name("receive_time_countdown")
        intAdapter.toJson(writer, value_.receive_time_countdown)
        writer.name("uo_id")
        stringAdapter.toJson(writer, value_.uo_id)
        writer.endObject()
    }

    /**
     * Identifies the adapter when it is printed; it does not include any bean data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderMsgBean)"
    }
}
