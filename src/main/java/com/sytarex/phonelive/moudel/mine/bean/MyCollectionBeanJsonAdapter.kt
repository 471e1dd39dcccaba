/*
 * Converts MyCollectionBean to and from JSON with Moshi, matching each JSON key to the constructor
 * parameter of the same name. fromJson walks the object once, reads each known key with the
 * delegate adapter for its type, rejects explicit nulls and records in a bit mask which keys
 * appeared. It then calls the constructor directly when all keys were present, or Kotlin's
 * default-arguments constructor so missing fields keep their declared defaults. toJson writes
 * every property unconditionally. The delegate adapters are resolved from the Moshi instance once,
 * at construction, and every later call reuses them.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.moudel.friend.bean.FriendUserInfo
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyCollectionBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCollectionBean>() {
    /**
     * Key order here fixes the indexes selectName returns, "id" at 0 through "user_info" at 13,
     * and these must match both the when branches and the mask bit cleared for each index;
     * reordering one without the others would mix up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "uid", "type", "topic_name", "topic_id", "city", "content", "comment_count", "like_count",
            "urls", "create_time", "ass_id", "like_status", "user_info")

    /**
     * The primitive long adapter is shared by all four Long properties, so it also reads uid,
     * create_time and ass_id, not only id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "topic_name")

    /**
     * List<PhotoBean> is requested as a parameterized type because the raw List class alone would
     * lose the PhotoBean element type.
     */
    private val listOfPhotoBeanAdapter: JsonAdapter<List<PhotoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoBean::class.java),
            emptySet(), "urls")

    private val friendUserInfoAdapter: JsonAdapter<FriendUserInfo> =
            moshi.adapter(FriendUserInfo::class.java, emptySet(), "user_info")

    @Volatile
    private var constructorRef: Constructor<MyCollectionBean>? = null

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("MyCollectionBean").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): MyCollectionBean {
        // These starting values are placeholders only; whether a property was really read is
        // tracked by mask0, not by whether its local is still 0 or null.
        var id: Long? = 0L
        var uid: Long? = 0L
        var type: Int? = 0
        var topic_name: String? = null
        var topic_id: Int? = 0
        var city: String? = null
        var content: String? = null
        var comment_count: String? = null
        var like_count: String? = null
        var urls: List<PhotoBean>? = null
        var create_time: Long? = 0L
        var ass_id: Long? = 0L
        var like_status: Int? = 0
        var user_info: FriendUserInfo? = null
        // mask0 starts with every bit set (-1), and reading the key at index i clears bit i, so a
        // bit still set later means "use the Kotlin default". Example: JSON holding only id and
        // content leaves mask0 = -1 and ~0x1 and ~0x40, which is ~0x41.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1 for any other key; a repeated key
            // simply overwrites the earlier value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for any property fails with the exception from
                    // Util.unexpectedNull, a JsonDataException naming the property and reader
                    // path, even though every property has a default; only an absent key falls
                    // back to it.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = longAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    topic_name = stringAdapter.fromJson(reader)
                    if (topic_name == null) {
                        throw Util.unexpectedNull("topic_name", "topic_name", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    topic_id = intAdapter.fromJson(reader)
                    if (topic_id == null) {
                        throw Util.unexpectedNull("topic_id", "topic_id", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    comment_count = stringAdapter.fromJson(reader)
                    if (comment_count == null) {
                        throw Util.unexpectedNull("comment_count", "comment_count", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    like_count = stringAdapter.fromJson(reader)
                    if (like_count == null) {
                        throw Util.unexpectedNull("like_count", "like_count", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    urls = listOfPhotoBeanAdapter.fromJson(reader)
                    if (urls == null) {
                        throw Util.unexpectedNull("urls", "urls", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    create_time = longAdapter.fromJson(reader)
                    if (create_time == null) {
                        throw Util.unexpectedNull("create_time", "create_time", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    ass_id = longAdapter.fromJson(reader)
                    if (ass_id == null) {
                        throw Util.unexpectedNull("ass_id", "ass_id", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    like_status = intAdapter.fromJson(reader)
                    if (like_status == null) {
                        throw Util.unexpectedNull("like_status", "like_status", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    user_info = friendUserInfoAdapter.fromJson(reader)
                    if (user_info == null) {
                        throw Util.unexpectedNull("user_info", "user_info", reader)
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
        // All 14 properties were read: call the primary constructor directly
        if (mask0 == 0x3fff.inv()) {
            // The !! operators and casts cannot fail here, since a cleared bit means a non-null
            // value was stored for that property.
            return MyCollectionBean(
                    id = id!!,
                    uid = uid!!,
                    type = type!!,
                    topic_name = topic_name as String,
                    topic_id = topic_id!!,
                    city = city as String,
                    content = content as String,
                    comment_count = comment_count as String,
                    like_count = like_count as String,
                    urls = urls as List<PhotoBean>,
                    create_time = create_time!!,
                    ass_id = ass_id!!,
                    like_status = like_status!!,
                    user_info = user_info as FriendUserInfo
            )
        } else {
            // Reached when at least one key was absent. Kotlin's default-arguments constructor
            // takes the fourteen values plus an Int mask of parameters to default and a
            // DefaultConstructorMarker, which is why the signature ends with two extra parameters.
            val localConstructor = constructorRef
            val constructor = localConstructor ?: (MyCollectionBean::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, FriendUserInfo::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                  )
                .also { constructorRef = it })
            // mask0 is passed as that mask: in the id-and-content example, ~0x41 tells the
            // constructor to substitute declared defaults for the other twelve, so the 0 or null
            // placeholders in those slots are ignored, and the trailing null fills the marker
            // slot.
            return constructor.newInstance(
                    id,
                    uid,
                    type,
                    topic_name,
                    topic_id,
                    city,
                    content,
                    comment_count,
                    like_count,
                    urls,
                    create_time,
                    ass_id,
                    like_status,
                    user_info,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected outright, so nullable output needs nullSafe(). Otherwise each
     * property is written, defaults included, so output has all fourteen keys in declaration
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: MyCollectionBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("topic_name")
        stringAdapter.toJson(writer, value_.topic_name)
        writer.name("topic_id")
        intAdapter.toJson(writer, value_.topic_id)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("comment_count")
        stringAdapter.toJson(writer, value_.comment_count)
        writer.name("like_count")
        stringAdapter.toJson(writer, value_.like_count)
        writer.name("urls")
        listOfPhotoBeanAdapter.toJson(writer, value_.urls)
        writer.name("create_time")
        longAdapter.toJson(writer, value_.create_time)
        writer.name("ass_id")
        longAdapter.toJson(writer, value_.ass_id)
        writer.name("like_status")
        intAdapter.toJson(writer, value_.like_status)
        writer.name("user_info")
        // user_info is written as a nested value through the FriendUserInfo delegate resolved from
        // Moshi.
        friendUserInfoAdapter.toJson(writer, value_.user_info)
        writer.endObject()
    }
}
