/*
 * Converts between JSON objects and PersonalInfo values with Moshi, reading and writing 43
 * snake_case keys that map one to one onto PersonalInfo constructor parameters. fromJson walks the
 * object once. It matches each key against the options table, decodes the value with one of five
 * delegate adapters, and clears a bit in one of two masks to record that the property was seen.
 * Once the object closes, the masks decide the next step: call the primary constructor directly,
 * or call by reflection the constructor that fills unseen properties with their defaults, which is
 * cached in constructorRef. toJson writes every property back under the same keys in the same
 * order.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * All delegate adapters are built from the given Moshi once, here, so one instance can serve many
 * reads and writes; the only state that changes after construction is the cached constructor.
 */
public class PersonalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalInfo>() {
    /**
     * Each name's position is the index selectName returns. That index picks the when branch in
     * fromJson and the bit to clear: bit n of mask0 for indices 0 to 31, bit n minus 32 of mask1
     * for 32 to 42. For example, skill_rank at 32 clears bit 0 of mask1. Inserting or reordering a
     * name shifts every later branch and bit, and toJson repeats these names in this order by
     * hand, so both places must be edited together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_city", "age",
        "avatar_small", "combat_experience", "fans_count", "follow_count", "gender", "gender_orientation",
        "height", "interest_attitude", "nickname", "online_time", "personality_iam", "personality_like",
        "personality_refuse", "photo", "signature", "social_orientation", "visitor_count", "weight",
        "like_count", "friends_count", "wallet", "like_status", "is_real", "constellation", "youth_mode",
        "is_skill", "is_skill_data", "skill_us_id", "skill_thumb", "skill_name", "skill_rank",
        "skill_star", "skill_server_number", "skill_price", "skill_method", "skill_total",
        "skill_thumb_list", "two_one_type", "is_guild", "is_join", "guild_id")

    /**
     * One String adapter is shared by every String property; the name passed is only that of the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address_city")

    /**
     * Primitive int adapter shared by age, gender, like_count, like_status, is_real, youth_mode
     * and is_skill.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "age")

    /**
     * online_time is the only property decoded as a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "online_time")

    /**
     * The Moshi type requested is List<PhotoBean> while the field is typed MutableList<PhotoBean>;
     * whatever this adapter returns is passed straight to the photo parameter.
     */
    private val mutableListOfPhotoBeanAdapter: JsonAdapter<MutableList<PhotoBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoBean::class.java),
        emptySet(), "photo")

    /**
     * wallet is a nested value, so its JSON layout is decided by the adapter Moshi supplies for
     * Wallet, not by this class.
     */
    private val walletAdapter: JsonAdapter<Wallet> = moshi.adapter(Wallet::class.java, emptySet(),
        "wallet")

    /**
     * Holds the constructor found by reflection in fromJson, so the lookup is paid once per
     * adapter in the usual case. Volatile makes a stored reference visible to other threads. Two
     * threads that both see null on first use each look the constructor up and store it, and both
     * get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalInfo>? = null

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 12 for PersonalInfo and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PersonalInfo").append(')') }

    /**
     * Expects the reader at the start of a JSON object and consumes it through its closing brace.
     * Keys may come in any order and unknown keys are skipped. A key that appears twice keeps its
     * last value. An explicit null for any known key throws a JsonDataException naming that key
     * and the reader's path, instead of falling back to a default.
     */
    public override fun fromJson(reader: JsonReader): PersonalInfo {
        // Each local holds one property's decoded value. The nulls and zeros are placeholders: a
        // property never read keeps its mask bit set, and the defaults-filling constructor then
        // ignores the placeholder and uses its declared default.
        var address_city: String? = null
        var age: Int = 0
        var avatar_small: String? = null
        var combat_experience: String? = null
        var fans_count: String? = null
        var follow_count: String? = null
        var gender: Int = 0
        var gender_orientation: String? = null
        var height: String? = null
        var interest_attitude: String? = null
        var nickname: String? = null
        var online_time: Long = 0L
        var personality_iam: String? = null
        var personality_like: String? = null
        var personality_refuse: String? = null
        var photo: MutableList<PhotoBean>? = null
        var signature: String? = null
        var social_orientation: String? = null
        var visitor_count: String? = null
        var weight: String? = null
        var like_count: Int = 0
        var friends_count: String? = null
        var wallet: Wallet? = null
        var like_status: Int = 0
        var is_real: Int = 0
        var constellation: String? = null
        var youth_mode: Int = 0
        var is_skill: Int = 0
        var is_skill_data: String? = null
        var skill_us_id: String? = null
        var skill_thumb: String? = null
        var skill_name: String? = null
        var skill_rank: String? = null
        var skill_star: String? = null
        var skill_server_number: String? = null
        var skill_price: String? = null
        var skill_method: String? = null
        var skill_total: String? = null
        var skill_thumb_list: String? = null
        var two_one_type: String? = null
        var is_guild: String? = null
        var is_join: String? = null
        var guild_id: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1
        // mask1 tracks the 11 properties at option indices 32 to 42 in its bits 0 to 10; its upper
        // 21 bits stay set throughout the parse.
        var mask1 = -1
        // Throws if the next token does not start an object, so an array or primitive at this
        // position fails before any property is read.
        reader.beginObject()
        // Runs until the closing brace is next; each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options and returns its index,
            // or -1 when the key is not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unknown name and its whole value, including any nested object or array,
                    // must both be consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Every branch follows one pattern: decode with the matching delegate, reject a
                // JSON null through unexpectedNull, then clear this index's bit. For address_city
                // at index 0, mask0 goes from -1 (all bits set) to -2, with only bit 0 cleared.
                0 -> {
                    address_city = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("address_city", "address_city", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    age = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("age",
                        "age", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    avatar_small = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("avatar_small", "avatar_small", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    combat_experience = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("combat_experience", "combat_experience", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    fans_count = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("fans_count", "fans_count", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    follow_count = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("follow_count", "follow_count", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    gender = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gender",
                        "gender", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    gender_orientation = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("gender_orientation", "gender_orientation", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    height = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("height",
                        "height", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    interest_attitude = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("interest_attitude", "interest_attitude", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    nickname = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("nickname", "nickname", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // Decoding through the Long adapter keeps values outside the Int range intact.
                    online_time = this.longAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("online_time", "online_time", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    personality_iam = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("personality_iam", "personality_iam", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    personality_like = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("personality_like", "personality_like", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    personality_refuse = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("personality_refuse", "personality_refuse", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // The list is rejected only when the value is JSON null; an empty array still
                    // yields a list and clears bit 15.
                    photo = this.mutableListOfPhotoBeanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("photo", "photo", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    signature = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("signature", "signature", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    social_orientation = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("social_orientation", "social_orientation", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    visitor_count = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("visitor_count", "visitor_count", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    weight = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("weight",
                        "weight", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    // like_count is the only count decoded as Int; fans_count, follow_count,
                    // friends_count and visitor_count are held as Strings.
                    like_count = this.intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("like_count", "like_count", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    friends_count = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("friends_count", "friends_count", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    // A JSON null for wallet throws like every other property rather than leaving
                    // the default in place.
                    wallet = this.walletAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("wallet", "wallet", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    like_status = this.intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("like_status", "like_status", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    is_real = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_real",
                        "is_real", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    constellation = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("constellation", "constellation", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    youth_mode = this.intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("youth_mode", "youth_mode", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    is_skill = this.intAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("is_skill", "is_skill", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    is_skill_data = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("is_skill_data", "is_skill_data", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    skill_us_id = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_us_id", "skill_us_id", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    skill_thumb = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_thumb", "skill_thumb", reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    skill_name = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_name", "skill_name", reader)
                    // Index 31 uses the sign bit: (1 shl 31) is Int.MIN_VALUE. If bits 0 to 30 are
                    // already cleared, mask0 is -2147483648, and clearing this bit brings it to
                    // exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    skill_rank = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_rank", "skill_rank", reader)
                    // From index 32 the flags move to mask1 and restart at bit 0, because one Int
                    // holds only 32 flags.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    skill_star = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_star", "skill_star", reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    skill_server_number = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_server_number", "skill_server_number", reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    skill_price = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_price", "skill_price", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    skill_method = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_method", "skill_method", reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    skill_total = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_total", "skill_total", reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    skill_thumb_list = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("skill_thumb_list", "skill_thumb_list", reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    two_one_type = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("two_one_type", "two_one_type", reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    is_guild = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("is_guild", "is_guild", reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    is_join = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("is_join", "is_join", reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    guild_id = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("guild_id", "guild_id", reader)
                    // guild_id is the last property, at bit 10 of mask1. Once bits 0 to 10 are all
                    // cleared, mask1 equals -1 with its low 11 bits removed, which is -2048, the
                    // value the completeness check below compares against.
                    mask1 = mask1 and (1 shl 10).inv()
                }
            }
        }
        // Consumes the closing brace; without it the caller's reader would still be positioned
        // inside this object.
        reader.endObject()
        // Every property was present: call the primary constructor directly.
        if (mask0 == 0 && mask1 == -2048) {
            // These casts cannot fail: every bit being cleared means every nullable local was
            // assigned in a branch that had already rejected null.
            return PersonalInfo(
                address_city = address_city as String,
                age = age,
                avatar_small = avatar_small as String,
                combat_experience = combat_experience as String,
                fans_count = fans_count as String,
                follow_count = follow_count as String,
                gender = gender,
                gender_orientation = gender_orientation as String,
                height = height as String,
                interest_attitude = interest_attitude as String,
                nickname = nickname as String,
                online_time = online_time,
                personality_iam = personality_iam as String,
                personality_like = personality_like as String,
                personality_refuse = personality_refuse as String,
                photo = photo as MutableList<PhotoBean>,
                signature = signature as String,
                social_orientation = social_orientation as String,
                visitor_count = visitor_count as String,
                weight = weight as String,
                like_count = like_count,
                friends_count = friends_count as String,
                wallet = wallet as Wallet,
                like_status = like_status,
                is_real = is_real,
                constellation = constellation as String,
                youth_mode = youth_mode,
                is_skill = is_skill,
                is_skill_data = is_skill_data as String,
                skill_us_id = skill_us_id as String,
                skill_thumb = skill_thumb as String,
                skill_name = skill_name as String,
                skill_rank = skill_rank as String,
                skill_star = skill_star as String,
                skill_server_number = skill_server_number as String,
                skill_price = skill_price as String,
                skill_method = skill_method as String,
                skill_total = skill_total as String,
                skill_thumb_list = skill_thumb_list as String,
                two_one_type = two_one_type as String,
                is_guild = is_guild as String,
                is_join = is_join as String,
                guild_id = guild_id as String
            )
        }
        // Some properties are missing: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<PersonalInfo> = this.constructorRef ?:
            PersonalInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Wallet::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types listed above: the 43 property values, then mask0
        // and mask1, then null for the marker parameter. For each set bit the constructor discards
        // the placeholder passed and computes that property's default. For example, JSON holding
        // only age and nickname leaves mask0 = -1 - 2 - 1024 = -1027 and mask1 = -1, so every
        // other property takes its default. If PersonalInfo's parameters change, this argument
        // list and the type list above must change with them, or the lookup or call fails at
        // runtime.
        return localConstructor.newInstance(
            address_city,
            age,
            avatar_small,
            combat_experience,
            fans_count,
            follow_count,
            gender,
            gender_orientation,
            height,
            interest_attitude,
            nickname,
            online_time,
            personality_iam,
            personality_like,
            personality_refuse,
            photo,
            signature,
            social_orientation,
            visitor_count,
            weight,
            like_count,
            friends_count,
            wallet,
            like_status,
            is_real,
            constellation,
            youth_mode,
            is_skill,
            is_skill_data,
            skill_us_id,
            skill_thumb,
            skill_name,
            skill_rank,
            skill_star,
            skill_server_number,
            skill_price,
            skill_method,
            skill_total,
            skill_thumb_list,
            two_one_type,
            is_guild,
            is_join,
            guild_id,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes value_ as one JSON object with all 43 keys in the options order, never omitting a
     * key; properties that still hold their defaults are written like any other.
     */
    public override fun toJson(writer: JsonWriter, value_: PersonalInfo?) {
        // This adapter does not accept null itself; callers that need a JSON null must wrap it
        // with nullSafe(), which deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // JsonWriter requires each name to be followed by exactly one value before the next name,
        // so every name call below is paired with one delegate write.
        writer.beginObject()
        writer.name("address_city")
        // address_city leads, matching its index 0 in the options table.
        this.stringAdapter.toJson(writer, value_.address_city)
        writer.name("age")
        this.intAdapter.toJson(writer, value_.age)
        writer.name("avatar_small")
        this.stringAdapter.toJson(writer, value_.avatar_small)
        writer.name("combat_experience")
        this.stringAdapter.toJson(writer, value_.combat_experience)
        writer.name("fans_count")
        this.stringAdapter.toJson(writer, value_.fans_count)
        writer.name("follow_count")
        this.stringAdapter.toJson(writer, value_.follow_count)
        writer.name("gender")
        this.intAdapter.toJson(writer, value_.gender)
        writer.name("gender_orientation")
        this.stringAdapter.toJson(writer, value_.gender_orientation)
        writer.name("height")
        this.stringAdapter.toJson(writer, value_.height)
        writer.name("interest_attitude")
        this.stringAdapter.toJson(writer, value_.interest_attitude)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("online_time")
        // online_time goes through the Long adapter, so the full 64-bit value is written as a JSON
        // number.
        this.longAdapter.toJson(writer, value_.online_time)
        writer.name("personality_iam")
        this.stringAdapter.toJson(writer, value_.personality_iam)
        writer.name("personality_like")
        this.stringAdapter.toJson(writer, value_.personality_like)
        writer.name("personality_refuse")
        this.stringAdapter.toJson(writer, value_.personality_refuse)
        writer.name("photo")
        // The photo list is written as a JSON array through the PhotoBean list adapter, in list
        // order.
        this.mutableListOfPhotoBeanAdapter.toJson(writer, value_.photo)
        writer.name("signature")
        this.stringAdapter.toJson(writer, value_.signature)
        writer.name("social_orientation")
        this.stringAdapter.toJson(writer, value_.social_orientation)
        writer.name("visitor_count")
        this.stringAdapter.toJson(writer, value_.visitor_count)
        writer.name("weight")
        this.stringAdapter.toJson(writer, value_.weight)
        writer.name("like_count")
        this.intAdapter.toJson(writer, value_.like_count)
        writer.name("friends_count")
        this.stringAdapter.toJson(writer, value_.friends_count)
        writer.name("wallet")
        // wallet is written as a nested value by its own adapter, in whatever layout that adapter
        // produces.
        this.walletAdapter.toJson(writer, value_.wallet)
        writer.name("like_status")
        this.intAdapter.toJson(writer, value_.like_status)
        writer.name("is_real")
        this.intAdapter.toJson(writer, value_.is_real)
        writer.name("constellation")
        this.stringAdapter.toJson(writer, value_.constellation)
        writer.name("youth_mode")
        this.intAdapter.toJson(writer, value_.youth_mode)
        writer.name("is_skill")
        this.intAdapter.toJson(writer, value_.is_skill)
        writer.name("is_skill_data")
        this.stringAdapter.toJson(writer, value_.is_skill_data)
        writer.name("skill_us_id")
        this.stringAdapter.toJson(writer, value_.skill_us_id)
        writer.name("skill_thumb")
        this.stringAdapter.toJson(writer, value_.skill_thumb)
        writer.name("skill_name")
        this.stringAdapter.toJson(writer, value_.skill_name)
        writer.name("skill_rank")
        this.stringAdapter.toJson(writer, value_.skill_rank)
        writer.name("skill_star")
        this.stringAdapter.toJson(writer, value_.skill_star)
        writer.name("skill_server_number")
        this.stringAdapter.toJson(writer, value_.skill_server_number)
        writer.name("skill_price")
        this.stringAdapter.toJson(writer, value_.skill_price)
        writer.name("skill_method")
        this.stringAdapter.toJson(writer, value_.skill_method)
        writer.name("skill_total")
        this.stringAdapter.toJson(writer, value_.skill_total)
        writer.name("skill_thumb_list")
        this.stringAdapter.toJson(writer, value_.skill_thumb_list)
        writer.name("two_one_type")
        this.stringAdapter.toJson(writer, value_.two_one_type)
        writer.name("is_guild")
        this.stringAdapter.toJson(writer, value_.is_guild)
        writer.name("is_join")
        this.stringAdapter.toJson(writer, value_.is_join)
        writer.name("guild_id")
        this.stringAdapter.toJson(writer, value_.guild_id)
        // Closes the object opened at the top, leaving the writer ready for whatever token follows
        // in the enclosing structure.
        writer.endObject()
    }
}
