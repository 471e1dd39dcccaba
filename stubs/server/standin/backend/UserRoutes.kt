// Stand-in for the app's own backend: user-info calls (chat partner cards, a user's home page).
package standin.backend

object UserRoutes {
    fun register(s: BackendServer) {
        // message/bean/MessageUserInfoList: touid is one uid or several joined with ",".
        s.routes.post("/h/app/information/getUserInfo") { c ->
            if (c.user == null) return@post fail(401, "请先登录")
            ok(mapOf("list" to c.str("touid").split(',').mapNotNull { s.users.byUid[it.trim()] }.map {
                mapOf("uid" to it.uid, "nickname" to it.nickname, "avatar_small" to it.avatarSmall, "is_real" to it.real)
            }))
        }
        // personal/bean/ResponsePersonalInfo: the home page of touid (or of the caller); the own one with the wallet (the Mine tab's coins).
        s.routes.post("h/app/information/index") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val u = s.users.byUid[c.str("touid").ifEmpty { me.uid }] ?: return@post fail(404, "用户不存在")
            ok(mapOf("user" to personalInfo(u) + counts(s, u) + if (u == me) mapOf("wallet" to wallet(s, u)) else emptyMap()))
        }
    }

    /** Follow, fan and friend (both follow) counts from the follows the server holds. */
    fun counts(s: BackendServer, u: User): Map<String, Any?> {
        val following = s.users.follows[u.uid].orEmpty()
        val fans = s.users.follows.filterValues { u.uid in it }.keys
        return mapOf("follow_count" to following.size.toString(), "fans_count" to fans.size.toString(),
            "friends_count" to following.count { it in fans }.toString())
    }

    /** personal/bean/Wallet: diamonds, cat food and earnings (yuan), as the wallet page gets them. */
    fun wallet(s: BackendServer, u: User): Map<String, Any?> = WalletRoutes.state(s).let { st ->
        mapOf("coin" to (s.friend.wallet[u.uid] ?: 0L).toString(), "light_coin" to (st.lightCoin[u.uid] ?: 0L).toString(),
            "earnings_coin" to WalletRoutes.yuan(st.earnings[u.uid] ?: 0L))
    }

    fun personalInfo(u: User): Map<String, Any?> = linkedMapOf(
        "address_city" to u.addressCity, "age" to u.age(), "avatar_small" to u.avatarSmall,
        "combat_experience" to u.combatExperience, "gender" to u.gender, "gender_orientation" to u.genderOrientation,
        "height" to u.height.toString(), "interest_attitude" to u.interestAttitude, "nickname" to u.nickname,
        "personality_iam" to u.personalityIam, "personality_like" to u.personalityLike,
        "personality_refuse" to u.personalityRefuse, "signature" to u.signature,
        "social_orientation" to u.socialOrientation, "weight" to u.weight.toString(), "is_real" to u.real,
        "youth_mode" to (u.youthMode.toIntOrNull() ?: 0), "guild_id" to u.guildId
    )
}
