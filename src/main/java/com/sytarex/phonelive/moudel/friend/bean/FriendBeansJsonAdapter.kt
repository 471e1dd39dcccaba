/*
 * Converts JSON objects to and from FriendBeans for Moshi, mapping twelve snake_case keys onto
 * FriendBeans properties. The value adapters are looked up from the Moshi instance once, at
 * construction, and every fromJson and toJson call shares them. Reading matches each key against a
 * prebuilt options table and decodes its value into a local nullable. It then copies those locals
 * onto a new FriendBeans, so keys that are absent keep that instance's values. Writing emits all
 * twelve keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class FriendBeansJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendBeans>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson. For example, "gender" is at index 9 and goes to branch 9. Reordering one
   * side without the other sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "nickname",
      "avatar_small", "personality_iam", "signature", "photo", "online_time",
      "nickname_orig", "remark", "gender", "age", "city")

  /**
   * One String adapter serves all ten string-valued keys; the "uid" argument only names the field
   * it is first requested for.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Built from a MutableList<PhotoBean> parameterized type, and exposed as a read-only List.
   */
  private val mutableListOfPhotoBeanAdapter: JsonAdapter<List<PhotoBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PhotoBean::class.java),
      emptySet(), "photo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "online_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

  override fun toString(): String = "GeneratedJsonAdapter(FriendBeans)"

  /**
   * JSON key order does not matter. If a key appears twice, the later value overwrites the earlier
   * one, because each branch simply assigns its local.
   */
  override fun fromJson(reader: JsonReader): FriendBeans {
    var uid: String? = null
    var nickname: String? = null
    var avatarSmall: String? = null
    var personalityIam: String? = null
    var signature: String? = null
    var photo: List<PhotoBean>? = null
    var onlineTime: Long? = null
    var nicknameOrig: String? = null
    var remark: String? = null
    var gender: String? = null
    var age: Int? = null
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws a JsonDataException naming the key and
        // path instead of falling back to the default; only a missing key falls back.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
        1 -> nickname = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname", "nickname",
            reader)
        2 -> avatarSmall = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("avatar_small",
            "avatar_small", reader)
        3 -> personalityIam = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("personality_iam",
            "personality_iam", reader)
        4 -> signature = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("signature",
            "signature", reader)
        5 -> photo = mutableListOfPhotoBeanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("photo",
            "photo", reader)
        6 -> onlineTime = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("online_time",
            "online_time", reader)
        7 -> nicknameOrig = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname_orig",
            "nickname_orig", reader)
        8 -> remark = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("remark", "remark", reader)
        9 -> gender = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gender", "gender", reader)
        10 -> age = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("age", "age", reader)
        11 -> city = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("city", "city", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so the reader consumes the closing brace before the object is built.
    reader.endObject()
    // Fields start from a fresh FriendBeans(), so each absent key falls back to that instance's
    // own value rather than to null; photo, which has no value there, falls back to an empty list.
    return FriendBeans().apply {
      this.uid = uid ?: this.uid
      this.nickname = nickname ?: this.nickname
      this.avatar_small = avatarSmall ?: this.avatar_small
      this.personality_iam = personalityIam ?: this.personality_iam
      this.signature = signature ?: this.signature
      this.photo = photo ?: emptyList()
      this.online_time = onlineTime ?: this.online_time
      this.nickname_orig = nicknameOrig ?: this.nickname_orig
      this.remark = remark ?: this.remark
      this.gender = gender ?: this.gender
      this.age = age ?: this.age
      this.city = city ?: this.city
    }
  }

  /**
   * Only non-null values are accepted; nullSafe() is needed for a nullable FriendBeans.
   */
  override fun toJson(writer: JsonWriter, value_: FriendBeans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even one whose value equals the default, so the output
    // always has these twelve keys in this order.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("personality_iam")
    stringAdapter.toJson(writer, value_.personality_iam)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("photo")
    mutableListOfPhotoBeanAdapter.toJson(writer, value_.photo)
    writer.name("online_time")
    longAdapter.toJson(writer, value_.online_time)
    writer.name("nickname_orig")
    stringAdapter.toJson(writer, value_.nickname_orig)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
