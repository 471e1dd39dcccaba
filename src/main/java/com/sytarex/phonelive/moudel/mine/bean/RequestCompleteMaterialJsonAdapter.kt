/*
 * Converts RequestCompleteMaterial to and from JSON for Moshi. fromJson reads each key into a
 * nullable local, then builds a fresh instance and copies only the keys that appeared, so absent
 * keys keep the class defaults. toJson writes all eighteen keys in a fixed order: the thirteen
 * profile fields, then long, lat, device, source and version, which the class inherits from
 * BaseRequest. The position of each name in options is the index selectName returns, so the when
 * branches and that list must stay in step.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

public class RequestCompleteMaterialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestCompleteMaterial>() {
  /**
   * Indexes 0 to 12 are the class's own fields and 13 to 17 the inherited ones. Reordering this
   * list without renumbering the branches would store values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "nickname", "birth_date",
      "height", "weight", "gender", "avatar", "personality_iam", "personality_like",
      "personality_refuse", "interest_attitude", "gender_orientation", "social_orientation", "long",
      "lat", "device", "source", "version")

  /**
   * One adapter is shared by every string key; the field name passed here is only the first one
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Looked up for the primitive long type, so birth_date is handled as a JSON number rather than a
   * string.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "birth_date")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestCompleteMaterial").append(')') }

  /**
   * A key given as JSON null throws through unexpectedNull. A key that is missing leaves its local
   * null, and that field falls back to its default when the result is built.
   */
  override fun fromJson(reader: JsonReader): RequestCompleteMaterial {
    reader.beginObject()
    var uid: String? = null
    var nickname: String? = null
    var birthDate: Long? = null
    var height: String? = null
    var weight: String? = null
    var gender: String? = null
    var avatar: String? = null
    var personalityIam: String? = null
    var personalityLike: String? = null
    var personalityRefuse: String? = null
    var interestAttitude: String? = null
    var genderOrientation: String? = null
    var socialOrientation: String? = null
    var long: String? = null
    var lat: String? = null
    var device: String? = null
    var source: String? = null
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each branch consumes the value that directly follows the matched key, keeping the
          // reader positioned at the next name.
          uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname", "nickname",
              reader)
        }
        2 -> {
          birthDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("birth_date",
              "birth_date", reader)
        }
        3 -> {
          height = stringAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height",
              reader)
        }
        4 -> {
          weight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("weight", "weight",
              reader)
        }
        5 -> {
          gender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
              reader)
        }
        6 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
              reader)
        }
        7 -> {
          personalityIam = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("personality_iam", "personality_iam", reader)
        }
        8 -> {
          personalityLike = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("personality_like", "personality_like", reader)
        }
        9 -> {
          personalityRefuse = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("personality_refuse", "personality_refuse", reader)
        }
        10 -> {
          interestAttitude = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("interest_attitude", "interest_attitude", reader)
        }
        11 -> {
          genderOrientation = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("gender_orientation", "gender_orientation", reader)
        }
        12 -> {
          socialOrientation = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("social_orientation", "social_orientation", reader)
        }
        13 -> {
          long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long", reader)
        }
        14 -> {
          lat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
        }
        15 -> {
          device = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
        }
        16 -> {
          source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
        }
        17 -> {
          version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must come after the loop so the reader leaves the object it opened at beginObject.
    reader.endObject()
    // Example: {"uid":"7","height":"180"} yields uid "7" and height "180", while weight stays
    // "55", gender stays "1" and birth_date keeps the parsed 2000-01-01 value.
    return RequestCompleteMaterial().apply {
      this.uid = uid ?: this.uid
      this.nickname = nickname ?: this.nickname
      this.birth_date = birthDate ?: this.birth_date
      this.height = height ?: this.height
      this.weight = weight ?: this.weight
      this.gender = gender ?: this.gender
      this.avatar = avatar ?: this.avatar
      this.personality_iam = personalityIam ?: this.personality_iam
      this.personality_like = personalityLike ?: this.personality_like
      this.personality_refuse = personalityRefuse ?: this.personality_refuse
      this.interest_attitude = interestAttitude ?: this.interest_attitude
      this.gender_orientation = genderOrientation ?: this.gender_orientation
      this.social_orientation = socialOrientation ?: this.social_orientation
      this.long = long ?: this.long
      this.lat = lat ?: this.lat
      this.device = device ?: this.device
      this.source = source ?: this.source
      this.version = version ?: this.version
    }
  }

  /**
   * Unlike fromJson, this writes every property, so a default the caller never set still appears
   * in the output.
   */
  override fun toJson(writer: JsonWriter, value_: RequestCompleteMaterial?) {
    // A null instance is rejected here; callers that may pass null need the nullSafe() wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("birth_date")
    // birth_date goes through longAdapter; every other key is written with the string adapter.
    longAdapter.toJson(writer, value_.birth_date)
    writer.name("height")
    stringAdapter.toJson(writer, value_.height)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("personality_iam")
    stringAdapter.toJson(writer, value_.personality_iam)
    writer.name("personality_like")
    stringAdapter.toJson(writer, value_.personality_like)
    writer.name("personality_refuse")
    stringAdapter.toJson(writer, value_.personality_refuse)
    writer.name("interest_attitude")
    stringAdapter.toJson(writer, value_.interest_attitude)
    writer.name("gender_orientation")
    stringAdapter.toJson(writer, value_.gender_orientation)
    writer.name("social_orientation")
    stringAdapter.toJson(writer, value_.social_orientation)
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
