/*
 * Converts GiftRecord to and from JSON objects through Moshi, using the fourteen property names as
 * keys. Reading walks the object once and matches each name by its index in options. It keeps each
 * value in a local and clears one bit of mask0 for every key it sees. When every key was present,
 * it calls the constructor directly. Otherwise it looks up the Kotlin default-argument constructor
 * by reflection once, caches it in constructorRef and passes mask0, so absent properties take
 * their declared defaults. Writing always emits all fourteen keys in declaration order.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftRecordJsonAdapter(moshi: Moshi) : JsonAdapter<GiftRecord>() {
    /**
     * Positions in this list are the indices selectName returns: case 0 is id and case 13 is
     * image. Each case clears mask bit 1 shl its index. Reordering this list without reordering
     * the cases breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "touid",
            "gift_id", "number", "one_price", "total", "create_time", "avatar_small", "nickname",
            "age", "gender", "gift_name", "image")

    /**
     * One adapter serves every Long property, as stringAdapter and intAdapter do for the String
     * and Int properties.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "one_price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    /**
     * Set by the first read that lacks some key. It is volatile so other threads see the cached
     * constructor; at worst two threads both look it up and store equivalent references.
     */
    @Volatile
    private var constructorRef: Constructor<GiftRecord>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GiftRecord").append(')')
    }

    /**
     * Absent keys leave their locals at the same defaults GiftRecord declares, and at null for the
     * strings. A repeated key is read again, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): GiftRecord {
        var id: Long? = 0L
        var uid: Long? = 0L
        var touid: Long? = 0L
        var gift_id: Long? = 0L
        var number: Long? = 0L
        var one_price: String? = null
        var total: Long? = 0L
        var create_time: Long? = 0L
        var avatar_small: String? = null
        var nickname: String? = null
        var age: Int? = 0
        var gender: Int? = 0
        var gift_name: String? = null
        var image: String? = null
        // All 32 bits start set. Bit i stays set until the key at options index i is seen, and the
        // default-argument constructor reads a set bit as "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A null result is rejected with a JsonDataException naming the key and path
                    // instead of being kept or replaced by the default; every key has the same
                    // guard.
                    if (id == null) {
                        throw Util.
                        unexpectedNull("id", "id", reader)
                    }
                    // Clearing bit 0 makes the constructor below take this value instead of the
                    // default for id.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    uid = longAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.
                        unexpectedNull("uid", "uid", reader)
                    }
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    touid = longAdapter.fromJson(reader)
                    if (touid == null) {
                        throw Util.
                        unexpectedNull("touid", "touid", reader)
                    }
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    gift_id = longAdapter.fromJson(reader)
                    if (gift_id == null) {
                        throw Util.
                        unexpectedNull("gift_id", "gift_id", reader)
                    }
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    number = longAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.
                        unexpectedNull("number", "number", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    one_price = stringAdapter.fromJson(reader)
                    if (one_price == null) {
                        throw Util.
                        unexpectedNull("one_price", "one_price", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    total = longAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.
                        unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    create_time = longAdapter.fromJson(reader)
                    if (create_time == null) {
                        throw Util.
                        unexpectedNull("create_time", "create_time", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    avatar_small = stringAdapter.fromJson(reader)
                    if (avatar_small == null) {
                        throw Util.
                        unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.
                        unexpectedNull("nickname", "nickname", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    age = intAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.
                        unexpectedNull("age", "age", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    gender = intAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.
                        unexpectedNull("gender", "gender", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    gift_name = stringAdapter.fromJson(reader)
                    if (gift_name == null) {
                        throw Util.
                        unexpectedNull("gift_name", "gift_name", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.
                        unexpectedNull("image", "image", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fourteen keys own bits 0 through 13, together 0x3FFF. So -1 with those bits cleared
        // is 0xFFFFC000, which means every key was present and every local is non-null.
        if (mask0 == 0xFFFFC000.toInt()) {
            // All parameters match the Kotlin signature defaults
            return GiftRecord(
                id = id!!,
                uid = uid!!,
                touid = touid!!,
                gift_id = gift_id!!,
                number = number!!,
                one_price = one_price!!,
                total = total!!,
                create_time = create_time!!,
                avatar_small = avatar_small!!,
                nickname = nickname!!,
                age = age!!,
                gender = gender!!,
                gift_name = gift_name!!,
                image = image!!
            )
        }

        // Reflection fallback starts here
        val localConstructor = this.constructorRef ?:
        GiftRecord::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching the lookup lets later partial objects skip getDeclaredConstructor. The
            // parameter list is the fourteen property types, then an Int mask and the marker type,
            // and it must match GiftRecord's constructor whenever that changes.
            this.constructorRef = it
        }
        // Example: a body with only id and nickname leaves mask0 as -1 with bits 0x1 and 0x200
        // cleared, 0xFFFFFDFE. The other twelve arguments, including the null strings, are then
        // ignored in favour of defaults. An empty object keeps -1 and yields all defaults. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(id, uid, touid, gift_id, number, one_price, total,
                create_time, avatar_small, nickname, age, gender, gift_name, image, mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GiftRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is written under its name in the same order as options, and properties
        // still holding their defaults are written too, so output always has all fourteen keys.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)

        writer.name("touid")
        longAdapter.toJson(writer, value_.touid)

        writer.name("gift_id")
        longAdapter.toJson(writer, value_.gift_id)

        writer.name("number")
        longAdapter.toJson(writer, value_.number)

        writer.name("one_price")
        stringAdapter.toJson(writer, value_.one_price)

        writer.name("total")
        longAdapter.toJson(writer, value_.total)

        writer.name("create_time")
        longAdapter.toJson(writer, value_.create_time)

        writer.name("avatar_small")
        stringAdapter.toJson(writer, value_.avatar_small)

        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("age")
        intAdapter.toJson(writer, value_.age)

        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)

        writer.name("gift_name")
        stringAdapter.toJson(writer, value_.gift_name)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.endObject()
    }
}
