// Stand-in for the app's own backend: the main screen's calls (the unread notice counts of the tab bar) and
// the user search.
package standin.backend

object MainRoutes {
    /** uid -> the fans that user has already seen; the others count as new follows. */
    val seenFans = HashMap<String, MutableSet<String>>()
    /** uid -> unread notices by kind ("interact", "visitor", "system_news"). */
    val unread = HashMap<String, MutableMap<String, Int>>()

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
    }
}
