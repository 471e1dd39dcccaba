// Stand-in for the app's own backend: the main screen's calls (the unread notice counts of the tab bar), the
// user search and the CP ranking.
package standin.backend

object MainRoutes {
    /** uid -> the fans that user has already seen; the others count as new follows. */
    val seenFans = HashMap<String, MutableSet<String>>()
    /** uid -> unread notices by kind ("interact", "visitor", "system_news"). */
    val unread = HashMap<String, MutableMap<String, Int>>()

    /** One CP score: the value two users gained together at a time (millis); the ranking sums them per pair. */
    class CpScore(val uidA: String, val uidB: String, val value: Long, val time: Long = System.currentTimeMillis())

    val cpScores = mutableListOf<CpScore>()

    fun register(s: BackendServer) {
        // message/bean/MessageCountResponse: total{interact, visitor, follow, system_news}.
        s.routes.post("/h/app/news/getNewInfo") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val fans = s.users.follows.filterValues { me.uid in it }.keys
            val mine = unread[me.uid].orEmpty()
            ok(mapOf("total" to mapOf(
                "interact" to (mine["interact"] ?: 0), "visitor" to (mine["visitor"] ?: 0),
                "follow" to fans.count { it !in seenFans[me.uid].orEmpty() }, "system_news" to (mine["system_news"] ?: 0)
            )))
        }
        // search/bean/ResponseSearch: signed-up users whose nickname holds content, or whose uid is content.
        s.routes.post("h/app/home/search") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val word = c.str("content").trim()
            if (word.isEmpty()) return@post fail(400, "请输入搜索内容")
            ok(mapOf("list" to s.users.byUid.values
                .filter { it !== me && it.status == 1 && (it.uid == word || it.nickname.contains(word, ignoreCase = true)) }
                .map {
                    mapOf("age" to it.age(), "avatar_small" to it.avatarSmall, "city" to it.addressCity,
                        "combat_experience" to it.combatExperience, "gender" to it.gender, "height" to it.height,
                        "is_vip" to 0, "nickname" to it.nickname, "online_time" to 0, "personality_iam" to it.personalityIam,
                        "photo" to emptyList<Any>(), "signature" to it.signature, "uid" to it.uid.toInt(), "weight" to it.weight)
                }))
        }
    
        // ranking/bean/ResponseRank: cycle 1 = last 7 days, 2 = last 30 days, 3 = all time; pairs by summed value,
        // the male (or first) user on the left; current = the caller's own pair, when it has one.
        s.routes.post("h/app/home/rank") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val days = when (c.int("cycle", 1)) { 1 -> 7L; 2 -> 30L; 3 -> null; else -> return@post fail(400, "参数错误") }
            val since = days?.let { System.currentTimeMillis() - it * 24 * 3600 * 1000 } ?: 0L
            val pairs = cpScores.filter { it.time >= since }
                .groupBy { setOf(it.uidA, it.uidB) }.mapValues { (_, v) -> v.sumOf { it.value } }
                .entries.sortedByDescending { it.value }
            val beans = pairs.mapIndexed { i, (pair, value) ->
                val (left, right) = pair.mapNotNull { s.users.byUid[it] }.sortedBy { if (it.gender == 1) 0 else 1 }
                    .let { it[0] to it[1] }
                pair to mapOf("value" to value.toString(), "sort" to (i + 1).toString(), "left" to item(left), "right" to item(right))
            }
            val reply = linkedMapOf<String, Any?>("list" to beans.map { it.second })
            beans.firstOrNull { me.uid in it.first }?.let { reply["current"] = it.second }
            ok(reply)
        }
    }

    private fun item(u: User) = mapOf("uid" to u.uid, "nickname" to u.nickname, "gender" to u.gender.toString(),
        "avatar_small" to u.avatarSmall, "status" to u.status.toString(), "online_time" to 0)
}
