/*
 * Converts RequestEditInfo to and from JSON objects with Moshi. fromJson matches each key by its
 * position in the options list and reads its value with a shared String, Long or Int adapter. It
 * records in mask0 which of the sixteen constructor fields appeared. If all sixteen appeared it
 * calls the constructor directly; otherwise it calls a reflective constructor that is looked up
 * once and cached in constructorRef. After construction it assigns the five mutable properties
 * that were present. toJson writes all twenty-one keys in one fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName", "CAST_NEVER_SUCCEEDS",
    "PlatformExtensionReceiverOfInline")
class RequestEditInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestEditInfo>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson switch on, from 0 for "uid" to 20 for "version". Reordering or inserting names
   * without renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "model", "nickname",
      "birth_date", "height", "weight", "signature", "interest_attitude", "combat_experience",
      "join_circle_duration", "personality_iam", "personality_like", "personality_refuse",
      "gender_orientation", "social_orientation", "avatar", "long", "lat", "device", "source",
      "version")

  /**
   * One String adapter serves every string key, both when reading and when writing; the Long and
   * Int adapters below likewise serve birth_date and the two keys height and weight.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "birth_date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "height")

  /**
   * Stays null until the first object that lacks a constructor field, then holds the looked-up
   * constructor for every later call. Volatile makes a stored reference visible to other threads;
   * threads that race may each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RequestEditInfo>? = null

  /**
   * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(RequestEditInfo)": 21 + 15 +
   * 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestEditInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestEditInfo {
    // These zero and null starting values reach the object only through the reflective path, and
    // only with their mask bit still set, so the constructor's own default takes their place.
    var birth_date: Long = 0L
    var height: Int = 0
    var weight: Int = 0
    var signature: String? = null
    var interest_attitude: String? = null
    var combat_experience: String? = null
    var join_circle_duration: String? = null
    var personality_iam: String? = null
    var personality_like: String? = null
    var personality_refuse: String? = null
    var gender_orientation: String? = null
    var social_orientation: String? = null
    var avatar: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    // All 32 bits start set; reading constructor field n clears bit n, for n from 0 to 15. For
    // example, reading only uid and nickname gives -1 and ~1 and ~4, which is 0xFFFFFFFA.
    var mask0 = -1
    reader.beginObject()
    var uid: String? = null
    var model: String? = null
    var nickname: String? = null
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> {
            uid = stringAdapter.fromJson(reader)
            if (uid == null) {
                // A JSON null for any key, including the five non-constructor keys, is rejected
                // here with a JsonDataException that names the key and the reader's path, rather
                // than being stored.
                throw unexpectedNull("uid", "uid", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            model = stringAdapter.fromJson(reader)
            if (model == null) {
                throw unexpectedNull("model", "model", reader)
            }
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            nickname = stringAdapter.fromJson(reader)
            if (nickname == null) {
                throw unexpectedNull("nickname", "nickname", reader)
            }
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            birth_date = longAdapter.fromJson(reader) ?: throw unexpectedNull("birth_date",
                "birth_date", reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height",
                reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            weight = intAdapter.fromJson(reader) ?: throw unexpectedNull("weight", "weight",
                reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            signature = stringAdapter.fromJson(reader) ?: throw unexpectedNull("signature",
                "signature", reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            interest_attitude = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "interest_attitude", "interest_attitude", reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            combat_experience = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "combat_experience", "combat_experience", reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            join_circle_duration = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "join_circle_duration", "join_circle_duration", reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            personality_iam = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "personality_iam", "personality_iam", reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            personality_like = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "personality_like", "personality_like", reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            personality_refuse = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "personality_refuse", "personality_refuse", reader)
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            gender_orientation = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "gender_orientation", "gender_orientation", reader)
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            social_orientation = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "social_orientation", "social_orientation", reader)
            mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
            avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
                reader)
            mask0 = mask0 and (1 shl 15).inv()
        }
        // Keys 16 to 20 are not constructor parameters, so they clear no mask bit; they are
        // applied after the object exists.
        16 -> long = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("long", "long", reader)
        17 -> lat = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("lat", "lat", reader)
        18 -> device = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("device", "device", reader)
        19 -> source = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("source", "source", reader)
        20 -> version = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested objects included, are consumed so
          // that the next hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the current object.
    reader.endObject()
    val result: RequestEditInfo
    // 0xFFFF0000 means bits 0 to 15 were all cleared, so all sixteen constructor fields were read.
    // The upper sixteen bits never change because no field uses them. The non-null casts then
    // succeed, because every branch that sets these fields throws on null.
    if (mask0 == 0xffff0000.toInt()) {
        result = RequestEditInfo(
            uid = uid as String,
            model = model as String,
            nickname = nickname as String,
            birth_date = birth_date,
            height = height,
            weight = weight,
            signature = signature as String,
            interest_attitude = interest_attitude as String,
            combat_experience = combat_experience as String,
            join_circle_duration = join_circle_duration as String,
            personality_iam = personality_iam as String,
            personality_like = personality_like as String,
            personality_refuse = personality_refuse as String,
            gender_orientation = gender_orientation as String,
            social_orientation = social_orientation as String,
            avatar = avatar as String
        )
    }
    else {
      // Reflection fallback starts here
      val localConstructor: Constructor<RequestEditInfo> = this.constructorRef
          ?: RequestEditInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when at least one constructor field is missing. The declared constructor takes the
      // sixteen values, then the mask, then a marker argument passed as null. A bit that is still
      // set makes it use the parameter's Kotlin default instead of the placeholder: with "height"
      // absent, bit 4 stays set, so height gets its declared default and not 0.
      result = localConstructor.newInstance(uid, model, nickname, birth_date, height, weight, signature,
          interest_attitude, combat_experience, join_circle_duration, personality_iam, personality_like,
          personality_refuse, gender_orientation, social_orientation, avatar, mask0, null)
    }
    // A property that was absent from the JSON keeps the value it got at construction; a present
    // one overwrites it. For example, JSON without "lat" leaves lat as the object's initial value.
    return result.apply {
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Unlike fromJson, this method uses neither mask nor constructor: it reads every property
   * straight from the object, including the five set after construction.
   */
  override fun toJson(writer: JsonWriter, value_: RequestEditInfo?) {
    if (value_ == null) {
      // A null top-level value is refused; callers that need null must use the nullSafe wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, but fromJson does not rely on key order, so
    // output from other writers with keys in any order still reads back correctly.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("birth_date")
    longAdapter.toJson(writer, value_.birth_date)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("interest_attitude")
    stringAdapter.toJson(writer, value_.interest_attitude)
    writer.name("combat_experience")
    stringAdapter.toJson(writer, value_.combat_experience)
    writer.name("join_circle_duration")
    stringAdapter.toJson(writer, value_.join_circle_duration)
    writer.name("personality_iam")
    stringAdapter.toJson(writer, value_.personality_iam)
    writer.name("personality_like")
    stringAdapter.toJson(writer, value_.personality_like)
    writer.name("personality_refuse")
    stringAdapter.toJson(writer, value_.personality_refuse)
    writer.name("gender_orientation")
    stringAdapter.toJson(writer, value_.gender_orientation)
    writer.name("social_orientation")
    stringAdapter.toJson(writer, value_.social_orientation)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("long")
    stringAdapter.toJson(writer, value_.long)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
