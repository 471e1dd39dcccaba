// Stand-in for the app's own backend: accounts, SMS codes and sign-in tokens, kept in memory.
package standin.backend

import java.security.SecureRandom

class User(val uid: String, val phone: String) {
    var token = ""
    var nickname = ""
    var avatar = ""
    var avatarSmall = ""
    var gender = 0
    /** 0 = registration not finished, 1 = normal; the sign-in screens branch on it. */
    var status = 0
    var birthDate = 946656000L // seconds, 2000-01-01
    var height = 175
    var weight = 55
    var signature = ""
    var personalityIam = ""
    var personalityLike = ""
    var personalityRefuse = ""
    var interestAttitude = ""
    var genderOrientation = ""
    var socialOrientation = ""
    var combatExperience = ""
    var joinCircleDuration = ""
    var youthMode = "0"
    var addressCity = ""
    var real = 0
    var checkRecharge = 0
    var guild = ""
    var guildId = ""
    /** Seconds of the user's last request (the make-friends feed's online_time); the account's creation before any. */
    var lastActive = System.currentTimeMillis() / 1000

    /** The JSON of the app's UserEntity (db/UserEntityJsonAdapter names); experience and join time as the labels it turns back into codes. */
    fun entity(): Map<String, Any?> = linkedMapOf(
        "uid" to uid, "token" to token, "nickname" to nickname, "avatar" to avatar, "avatar_small" to avatarSmall,
        "gender" to gender, "status" to status, "birth_date" to birthDate, "height" to height, "weight" to weight,
        "signature" to signature, "personality_iam" to personalityIam, "personality_like" to personalityLike,
        "personality_refuse" to personalityRefuse, "interest_attitude" to interestAttitude,
        "gender_orientation" to genderOrientation, "social_orientation" to socialOrientation,
        "combat_experience" to (EXPERIENCE[combatExperience] ?: combatExperience),
        "join_circle_duration" to (JOIN_TIME[joinCircleDuration] ?: joinCircleDuration),
        "youth_mode" to youthMode, "address_city" to addressCity, "real" to real, "check_recharge" to checkRecharge,
        "joinTrade" to "", "guild" to guild, "guild_id" to guildId
    )

    companion object {
        /** Labels of the experience and join-time codes the app sends (db/UserEntity); other answers send the codes. */
        val EXPERIENCE = mapOf("1" to "偶尔", "2" to "经常", "3" to "不多")
        val JOIN_TIME = mapOf("1" to "1年", "2" to "5-10年", "3" to "10年以上")
    }

    /** Age in whole years from birthDate (seconds). */
    fun age(now: Long = System.currentTimeMillis()): Int =
        ((now / 1000 - birthDate) / (365.2425 * 24 * 3600)).toInt().coerceAtLeast(0)
}

class Users {
    private val random = SecureRandom()
    private var nextUid = 10001
    val byUid = LinkedHashMap<String, User>()
    private val byPhone = HashMap<String, User>()

    /** phone -> (code, expiry millis); the code is also printed where a person reads it. */
    val smsCodes = HashMap<String, Pair<String, Long>>()
    var smsCodeLength = 6
    var smsCodeLifetimeMillis = 5 * 60 * 1000L

    /** uid -> the uids that user follows. */
    val follows = HashMap<String, MutableSet<String>>()

    fun phone(phone: String): User? = byPhone[phone]

    fun create(phone: String): User {
        val u = User((nextUid++).toString(), phone)
        byUid[u.uid] = u
        byPhone[phone] = u
        return u
    }

    fun newToken(u: User): String {
        u.token = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        return u.token
    }

    fun byToken(token: String?): User? =
        if (token.isNullOrEmpty()) null else byUid.values.firstOrNull { it.token == token }

    /** The app's sign is the hash with the token put before or after it (utils/StringKTX getSign). */
    fun bySign(sign: String?): User? = if (sign.isNullOrEmpty()) null else
        byUid.values.filter { it.token.isNotEmpty() && (sign.startsWith(it.token) || sign.endsWith(it.token)) }
            .maxByOrNull { it.token.length }

    fun newSmsCode(phone: String): String {
        val code = (1..smsCodeLength).map { random.nextInt(10) }.joinToString("")
        smsCodes[phone] = code to System.currentTimeMillis() + smsCodeLifetimeMillis
        println("[stand-in backend] SMS code for $phone: $code")
        return code
    }

    /** True when the code matches and has not expired; a matched code is used up. */
    fun takeSmsCode(phone: String, code: String): Boolean {
        val (c, until) = smsCodes[phone] ?: return false
        if (c != code || System.currentTimeMillis() > until) return false
        smsCodes.remove(phone)
        return true
    }
}
