/*
 * Converts a UserEntity to and from a JSON object with Moshi, using one shared Long, String and
 * Int adapter for all 28 named fields. fromJson reads the object once and maps each key to a slot
 * through the options table. It then builds the entity in one of two ways, depending on whether
 * "id" was seen, and copies every other field onto the result afterwards. toJson writes the same
 * names in the same order as the options table. The only state kept between calls is the cached
 * constructor.
 */
package com.sytarex.phonelive.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class UserEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserEntity>() {
  /**
   * Order matters here: selectName returns the position of the matched name in this list, and the
   * when branches 0 to 27 in fromJson rely on those positions. A new name must therefore be
   * appended with a matching branch and a matching write in toJson. Names are matched exactly as
   * written, so "joinTrade" and "createTimeGuild" keep their camelCase keys while the rest use
   * underscores.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "token", "nickname",
      "avatar", "avatar_small", "gender", "status", "birth_date", "height", "weight", "signature",
      "personality_iam", "personality_like", "personality_refuse", "interest_attitude",
      "gender_orientation", "social_orientation", "combat_experience", "join_circle_duration",
      "youth_mode", "address_city", "real", "check_recharge", "joinTrade", "guild", "guild_id",
      "createTimeGuild")

  /**
   * The name argument only labels the adapter; this same Long adapter also reads and writes
   * birth_date and createTimeGuild.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by every String field, not only uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Shared by gender, status, height, weight, real and check_recharge.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

  @Volatile
  private var constructorRef: Constructor<UserEntity>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserEntity").append(')') }

  /**
   * Only id goes to a constructor. Every other field is assigned afterwards and keeps the value
   * UserEntity gave it when its key is absent.
   */
  public override fun fromJson(reader: JsonReader): UserEntity {
    // Every local starts null except id, which holds 0L only as a placeholder. A null local at the
    // end means the key was absent, because an explicit JSON null for any known key throws through
    // unexpectedNull instead.
    var id: Long? = 0L
    var uid: String? = null
    var token: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var avatarSmall: String? = null
    var gender: Int? = null
    var status: Int? = null
    var birthDate: Long? = null
    var height: Int? = null
    var weight: Int? = null
    var signature: String? = null
    var personalityIam: String? = null
    var personalityLike: String? = null
    var personalityRefuse: String? = null
    var interestAttitude: String? = null
    var genderOrientation: String? = null
    var socialOrientation: String? = null
    var combatExperience: String? = null
    var joinCircleDuration: String? = null
    var youthMode: String? = null
    var addressCity: String? = null
    var real: Int? = null
    var checkRecharge: Int? = null
    var joinTrade: String? = null
    var guild: String? = null
    var guildId: String? = null
    var createTimeGuild: Long? = null
    // Bit 0 records whether id is still missing: it stays set until id is read and is then
    // cleared, and no other bit is ever touched. Example: {"id":5} leaves -1 and inv(1), which is
    // 0xFFFFFFFE, while {"uid":"a"} leaves mask0 at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key runs its branch again, so the last value wins; -1 means the name is not in
      // options.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws here instead of falling back to the default id.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        3 -> nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname",
            "nickname", reader)
        4 -> avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
            reader)
        5 -> avatarSmall = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar_small",
            "avatar_small", reader)
        6 -> gender = intAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
            reader)
        7 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        8 -> birthDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("birth_date",
            "birth_date", reader)
        9 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height",
            reader)
        10 -> weight = intAdapter.fromJson(reader) ?: throw unexpectedNull("weight", "weight",
            reader)
        11 -> signature = stringAdapter.fromJson(reader) ?: throw unexpectedNull("signature",
            "signature", reader)
        12 -> personalityIam = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("personality_iam", "personality_iam", reader)
        13 -> personalityLike = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("personality_like", "personality_like", reader)
        14 -> personalityRefuse = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("personality_refuse", "personality_refuse", reader)
        15 -> interestAttitude = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("interest_attitude", "interest_attitude", reader)
        16 -> genderOrientation = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("gender_orientation", "gender_orientation", reader)
        17 -> socialOrientation = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("social_orientation", "social_orientation", reader)
        18 -> combatExperience = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("combat_experience", "combat_experience", reader)
        19 -> joinCircleDuration = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("join_circle_duration", "join_circle_duration", reader)
        20 -> youthMode = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("youth_mode", "youth_mode", reader)
        21 -> addressCity = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("address_city", "address_city", reader)
        22 -> real = intAdapter.fromJson(reader) ?: throw unexpectedNull("real", "real", reader)
        23 -> checkRecharge = intAdapter.fromJson(reader) ?: throw unexpectedNull("check_recharge",
            "check_recharge", reader)
        24 -> joinTrade = stringAdapter.fromJson(reader) ?: throw unexpectedNull("joinTrade",
            "joinTrade", reader)
        25 -> guild = stringAdapter.fromJson(reader) ?: throw unexpectedNull("guild", "guild",
            reader)
        26 -> guildId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("guild_id",
            "guild_id", reader)
        27 -> createTimeGuild = longAdapter.fromJson(reader) ?: throw unexpectedNull("createTimeGuild",
            "createTimeGuild", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole value, nested arrays
          // and objects included, before hasNext is checked again.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. The entity is built only after the whole object has
    // been read, so a malformed object throws before any construction.
    reader.endObject()
    // This value means only bit 0 was cleared, so id was present and the plain constructor can be
    // called directly with it, without reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      return UserEntity(
          id = id!!
      ).apply {
        // Each Elvis keeps the property's current value when the key was absent, so any value
        // UserEntity sets during construction survives.
        this.uid = uid ?: this.uid
        this.token = token ?: this.token
        this.nickname = nickname ?: this.nickname
        this.avatar = avatar ?: this.avatar
        this.avatar_small = avatarSmall ?: this.avatar_small
        this.gender = gender ?: this.gender
        this.status = status ?: this.status
        this.birth_date = birthDate ?: this.birth_date
        this.height = height ?: this.height
        this.weight = weight ?: this.weight
        this.signature = signature ?: this.signature
        this.personality_iam = personalityIam ?: this.personality_iam
        this.personality_like = personalityLike ?: this.personality_like
        this.personality_refuse = personalityRefuse ?: this.personality_refuse
        this.interest_attitude = interestAttitude ?: this.interest_attitude
        this.gender_orientation = genderOrientation ?: this.gender_orientation
        this.social_orientation = socialOrientation ?: this.social_orientation
        this.combat_experience = combatExperience ?: this.combat_experience
        this.join_circle_duration = joinCircleDuration ?: this.join_circle_duration
        this.youth_mode = youthMode ?: this.youth_mode
        this.address_city = addressCity ?: this.address_city
        this.real = real ?: this.real
        this.check_recharge = checkRecharge ?: this.check_recharge
        this.joinTrade = joinTrade ?: this.joinTrade
        this.guild = guild ?: this.guild
        this.guild_id = guildId ?: this.guild_id
        this.createTimeGuild = createTimeGuild ?: this.createTimeGuild
      }
    } else {
      // id was absent, so the Kotlin default-arguments constructor is used: it takes the id, the
      // mask and a marker. Looked up once and then reused through constructorRef.
      val localConstructor: Constructor<UserEntity> = this.constructorRef ?:
          UserEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Because bit 0 of mask0 is still set, this constructor ignores the placeholder 0L and uses
      // the default declared for id. The trailing null fills the marker parameter, which only
      // distinguishes this constructor's signature.
      return localConstructor.newInstance(
          id,
          mask0,
          null
      ).apply {
        // The same copying as in the branch above, applied to the entity built with the default
        // id.
        this.uid = uid ?: this.uid
        this.token = token ?: this.token
        this.nickname = nickname ?: this.nickname
        this.avatar = avatar ?: this.avatar
        this.avatar_small = avatarSmall ?: this.avatar_small
        this.gender = gender ?: this.gender
        this.status = status ?: this.status
        this.birth_date = birthDate ?: this.birth_date
        this.height = height ?: this.height
        this.weight = weight ?: this.weight
        this.signature = signature ?: this.signature
        this.personality_iam = personalityIam ?: this.personality_iam
        this.personality_like = personalityLike ?: this.personality_like
        this.personality_refuse = personalityRefuse ?: this.personality_refuse
        this.interest_attitude = interestAttitude ?: this.interest_attitude
        this.gender_orientation = genderOrientation ?: this.gender_orientation
        this.social_orientation = socialOrientation ?: this.social_orientation
        this.combat_experience = combatExperience ?: this.combat_experience
        this.join_circle_duration = joinCircleDuration ?: this.join_circle_duration
        this.youth_mode = youthMode ?: this.youth_mode
        this.address_city = addressCity ?: this.address_city
        this.real = real ?: this.real
        this.check_recharge = checkRecharge ?: this.check_recharge
        this.joinTrade = joinTrade ?: this.joinTrade
        this.guild = guild ?: this.guild
        this.guild_id = guildId ?: this.guild_id
        this.createTimeGuild = createTimeGuild ?: this.createTimeGuild
      }
    }
  }

  /**
   * Writes every property under the same name that fromJson reads, in options order. A null entity
   * throws; wrapping this adapter with nullSafe writes JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: UserEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // beginObject and endObject enclose the 28 name and value pairs, and each name call must be
    // followed by exactly one value write.
    writer.beginObject()
    writer.name("id")
    // id is always written, even when it came from the constructor default during reading.
    longAdapter.toJson(writer, value_.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("avatar_small")
    stringAdapter.toJson(writer, value_.avatar_small)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("birth_date")
    longAdapter.toJson(writer, value_.birth_date)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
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
    writer.name("combat_experience")
    stringAdapter.toJson(writer, value_.combat_experience)
    writer.name("join_circle_duration")
    stringAdapter.toJson(writer, value_.join_circle_duration)
    writer.name("youth_mode")
    stringAdapter.toJson(writer, value_.youth_mode)
    writer.name("address_city")
    stringAdapter.toJson(writer, value_.address_city)
    writer.name("real")
    // real and check_recharge go through the Int adapter, as in fromJson branches 22 and 23.
    intAdapter.toJson(writer, value_.real)
    writer.name("check_recharge")
    intAdapter.toJson(writer, value_.check_recharge)
    writer.name("joinTrade")
    stringAdapter.toJson(writer, value_.joinTrade)
    writer.name("guild")
    stringAdapter.toJson(writer, value_.guild)
    writer.name("guild_id")
    stringAdapter.toJson(writer, value_.guild_id)
    writer.name("createTimeGuild")
    // createTimeGuild is written through the Long adapter, matching the adapter fromJson uses for
    // branch 27.
    longAdapter.toJson(writer, value_.createTimeGuild)
    writer.endObject()
  }
}
