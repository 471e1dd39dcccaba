/*
 * Converts DynamicBean to and from JSON objects with Moshi, using one delegate adapter per
 * property type, held in fields. fromJson matches each key to a property by its position in the
 * name table. It records which keys appeared by clearing bits in an int mask. It then builds the
 * bean directly when every key was seen, and otherwise through the reflective synthetic defaults
 * constructor cached in constructorRef. toJson writes all sixteen keys in the same fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class DynamicBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicBean>() {
  /**
   * Position in this table is the index selectName returns: "city" is 0 and "visibility_type" is
   * 15. Each when branch and each mask bit in fromJson is tied to that position, so inserting or
   * reordering names here breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city",
      "content", "create_time", "id", "topic_name", "topic_id", "type", "uid", "urls", "user_info",
      "like_status", "comment_count", "like_count", "collect_id", "collect_status",
      "visibility_type")

  /**
   * Shared by every non-null String key (city, content, id, topic_name, uid, comment_count),
   * despite the "city" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Primitive long, so a JSON null here surfaces as null and is then rejected by the
   * unexpectedNull check in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "create_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "topic_id")

  /**
   * Built for List<PhotoBean> but typed as MutableList to match the bean's property.
   */
  private val listOfPhotoBeanAdapter: JsonAdapter<MutableList<PhotoBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoBean::class.java), emptySet(),
      "urls")

  private val friendUserInfoAdapter: JsonAdapter<FriendUserInfo> =
      moshi.adapter(FriendUserInfo::class.java, emptySet(), "user_info")

  /**
   * Same String type as stringAdapter, but fromJson stores its null results without any check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "like_count")

  /**
   * Boxed Int type so that collect_status can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "collect_status")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race at worst looks it
   * up twice.
   */
  @Volatile
  private var constructorRef: Constructor<DynamicBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DynamicBean").append(')') }

  override fun fromJson(reader: JsonReader): DynamicBean {
    var city1: String? = null
    var content1: String? = null
    // These 0 and 0L starting values are placeholders only; when a key is absent, its bit stays
    // set and the synthetic constructor substitutes the bean's declared default.
    var createTime1: Long? = 0L
    var id1: String? = null
    var topicName1: String? = null
    var topicId1: Int? = 0
    var type1: Int? = 0
    var uid1: String? = null
    var urls1: MutableList<PhotoBean>? = null
    var userInfo1: FriendUserInfo? = null
    var likeStatus1: Int? = 0
    var commentCount1: String? = null
    var likeCount1: String? = null
    var collectId1: String? = null
    var collectStatus1: Int? = null
    var visibilityType1: Int? = 0
    // Starts with all bits set; reading the key at index i clears bit i. Example: a JSON object
    // with only "city" and "id" leaves mask0 = -1 & ~0x1 & ~0x8 = 0xFFFFFFF6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's value so the next hasNext/selectName starts at
          // the following name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws instead of falling back to the
          // default. A repeated key simply overwrites the earlier value.
          city1 = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content1 = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createTime1 = longAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("create_time", "create_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id1 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          topicName1 = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("topic_name", "topic_name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          topicId1 = intAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("topic_id", "topic_id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type1 = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          uid1 = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          urls1 = listOfPhotoBeanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("urls", "urls", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          userInfo1 = friendUserInfoAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("user_info", "user_info", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          likeStatus1 = intAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("like_status", "like_status", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          commentCount1 = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("comment_count", "comment_count", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // Null is accepted here and the bit is still cleared, so an explicit null counts as
          // present and is not replaced by a default.
          likeCount1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          collectId1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          collectStatus1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          visibilityType1 = intAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("visibility_type", "visibility_type", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // The upper sixteen bits are never touched, so this value means all sixteen low bits were
    // cleared. Every key was seen, and each non-null variable was checked on read, so the !!
    // operators cannot fail.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DynamicBean(
        city = city1!!,
        content = content1!!,
        create_time = createTime1!!,
        id = id1!!,
        topic_name = topicName1!!,
        topic_id = topicId1!!,
        type = type1!!,
        uid = uid1!!,
        urls = urls1!!,
        user_info = userInfo1!!,
        like_status = likeStatus1!!,
        comment_count = commentCount1!!,
        like_count = likeCount1,
        collect_id = collectId1,
        collect_status = collectStatus1,
        visibility_type = visibilityType1!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DynamicBean> = this.constructorRef ?:
          DynamicBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, FriendUserInfo::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached after the first lookup so the reflective search runs only once per adapter.
          this.constructorRef = it
        }
      // Arguments follow the constructor's parameter order: the sixteen properties, then mask0 and
      // a null for the marker slot. Parameters whose bit is still set get their declared default;
      // for example, a missing visibility_type leaves bit 15 set, so the placeholder 0 is ignored.
      return localConstructor.newInstance(
        city1,
        content1,
        createTime1,
        id1,
        topicName1,
        topicId1,
        type1,
        uid1,
        urls1,
        userInfo1,
        likeStatus1,
        commentCount1,
        likeCount1,
        collectId1,
        collectStatus1,
        visibilityType1,
        mask0,
        null
      )
    }
  }

  /**
   * Only non-null beans are accepted; callers needing null support must wrap the adapter.
   */
  override fun toJson(writer: JsonWriter, value: DynamicBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the three nullable ones through the nullable adapters, in
    // the same order as the options table.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("create_time")
    longAdapter.toJson(writer, value.create_time)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("topic_name")
    stringAdapter.toJson(writer, value.topic_name)
    writer.name("topic_id")
    intAdapter.toJson(writer, value.topic_id)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("urls")
    listOfPhotoBeanAdapter.toJson(writer, value.urls)
    writer.name("user_info")
    friendUserInfoAdapter.toJson(writer, value.user_info)
    writer.name("like_status")
    intAdapter.toJson(writer, value.like_status)
    writer.name("comment_count")
    stringAdapter.toJson(writer, value.comment_count)
    writer.name("like_count")
    nullableStringAdapter.toJson(writer, value.like_count)
    writer.name("collect_id")
    nullableStringAdapter.toJson(writer, value.collect_id)
    writer.name("collect_status")
    nullableIntAdapter.toJson(writer, value.collect_status)
    writer.name("visibility_type")
    intAdapter.toJson(writer, value.visibility_type)
    writer.endObject()
  }
}
