// Stand-in for the app's own backend: guilds ("trade unions"): browse and apply, the guild page (info, ranks,
// announcement, members, join requests, income), the president's settings and a member's details, shares and unbinding.
// Income is computed from the paid orders on the members' skills (friend store); no gift records are kept here.
package standin.backend

/**
 * Keeps guilds and their membership rows in lists and answers the guild routes from them. The
 * caller's guild is found through User.guildId, and its presidentUid gates the member list,
 * approvals, income, settings, shares and unbinding. register must run after the
 * h/app/information/index route exists, because it wraps that handler to add is_join and is_guild
 * to the caller's own user map. Joining reuses an earlier row and counts times, while approving or
 * unbinding sets both the row status and the user's guildId. Income comes from the friend store's
 * orders on a member's skills, with the guild taking paid × (100 − orderRate) / 100, so 1000 at
 * rate 80 gives 200.
 */
class Guild(val id: Int, val presidentUid: String, var name: String) {
    var cover = ""
    var about = ""
    var announcement = ""
    var createTime = System.currentTimeMillis() / 1000
    /** Join requests not yet seen by the president (the badge count). */
    var unseen = 0
}

/** A user in a guild: status "1" joined, "2" waiting for approval, "3" rejected or left. */
class GuildMember(val id: Int, val guildId: Int, val uid: String) {
    var status = "2"
    var times = 1
    var updateTime = System.currentTimeMillis() / 1000
    var orderRate = 80
    var giftRate = 80
    var departureDays = 7
}

class GuildStore {
    val guilds = ArrayList<Guild>()
    val members = ArrayList<GuildMember>()
    private var nextGuild = 1
    private var nextMember = 1

    /** A guild with its president as its first member. */
    fun addGuild(president: User, name: String): Guild {
        val g = Guild(nextGuild++, president.uid, name)
        guilds += g
        join(g, president.uid).status = "1"
        president.guildId = g.id.toString(); president.guild = g.name
        return g
    }

    fun join(g: Guild, uid: String): GuildMember {
        val old = members.firstOrNull { it.guildId == g.id && it.uid == uid }
        if (old != null) { old.status = "2"; old.times++; old.updateTime = System.currentTimeMillis() / 1000; return old }
        return GuildMember(nextMember++, g.id, uid).also { members += it }
    }
}

object GuildRoutes {
    const val PAGE_SIZE = 20
    private const val DAY = 24 * 3600L

    fun register(s: BackendServer) {
        val gs = s.guilds
        fun guildOf(c: Call): Guild? = gs.guilds.firstOrNull { it.id.toString() == c.user?.guildId }
        fun presidentOf(c: Call): Guild? = guildOf(c)?.takeIf { it.presidentUid == c.user?.uid }
        fun memberOf(c: Call, g: Guild?): GuildMember? = gs.members.firstOrNull { it.id == c.int("member_id") && it.guildId == g?.id }

        // The own info page tells the Mine tab whether one is in a guild (is_join "1") and its president (is_guild "1").
        val info = s.routes.find("POST", "h/app/information/index")!!.handler
        s.routes.post("h/app/information/index") { c ->
            val r = info(c)
            val me = c.user
            if (me == null || r !is Reply || r.code != 1 || c.str("touid").let { it.isNotEmpty() && it != me.uid }) return@post r
            @Suppress("UNCHECKED_CAST")
            val user = (r.data as Map<String, Any?>)["user"] as Map<String, Any?>
            ok(mapOf("user" to user + mapOf("is_join" to if (guildOf(c) != null) "1" else "0",
                "is_guild" to if (presidentOf(c) != null) "1" else "0")), r.msg)
        }

        // minetradeunion/bean/ResponseTradeUnionList: every guild; status 2 where the caller waits for approval.
        s.routes.post("/h/app/myGuild/getIndexList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to page(gs.guilds, c.int("p", 1)).map { g ->
                mapOf("id" to g.id.toString(), "cover_image" to g.cover, "name" to g.name, "member_count" to joined(gs, g).size.toString(),
                    "description" to g.about, "status" to if (gs.members.any { it.guildId == g.id && it.uid == me.uid && it.status == "2" }) 2 else 0)
            }))
        }
        s.routes.post("/h/app/myGuild/joinGuild") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = gs.guilds.firstOrNull { it.id == c.int("guild_id") } ?: return@post fail(404, "公会不存在")
            if (me.guildId.isNotEmpty()) return@post fail(400, "你已加入公会")
            if (gs.members.any { it.uid == me.uid && it.status == "2" }) return@post fail(400, "已有申请在审核中")
            gs.join(g, me.uid)
            g.unseen++
            ok(msg = "申请成功 请等待审核")
        }
        // {info: UnionInfo}: ranks by the income of the last 7 and 30 days among all guilds.
        s.routes.post("/h/app/myGuild/info") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            val now = System.currentTimeMillis() / 1000
            fun rank(days: Long) = gs.guilds.sortedByDescending { income(s, it, now - days * DAY, now).first }.indexOf(g) + 1
            ok(mapOf("info" to linkedMapOf("id" to g.id.toString(), "name" to g.name, "weekly_rank" to rank(7).toString(),
                "monthly_rank" to rank(30).toString(), "member_count" to joined(gs, g).size.toString(), "description" to g.about,
                "create_time" to g.createTime, "cover_image" to g.cover)))
        }
        s.routes.post("/h/app/myGuild/announcements") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            ok(mapOf("content" to g.announcement))
        }
        // The president's member list: sort_type 1 order amount, 2 gift amount, 3 join time, 4 a time range
        // (start_time..end_time, seconds) by filter_condition 1 orders / 2 gifts; keyword finds a nickname or uid.
        s.routes.post("/h/app/myGuild/getMembersList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以查看")
            val now = System.currentTimeMillis() / 1000
            val from = if (c.str("sort_type") == "4") days(c).first else 0L
            val to = if (c.str("sort_type") == "4") days(c).second else now + DAY
            val keyword = c.str("keyword").trim()
            var list = gs.members.filter { it.guildId == g.id && (keyword.isEmpty() || it.uid == keyword ||
                s.users.byUid[it.uid]?.nickname.orEmpty().contains(keyword)) }
            list = when (c.str("sort_type")) {
                "1" -> list.sortedByDescending { orders(s, it.uid, 0, now + DAY).sumOf { o -> o.first.paid } }
                "3" -> list.sortedByDescending { it.updateTime }
                "4" -> if (c.str("filter_condition") == "1") list.sortedByDescending { orders(s, it.uid, from, to).sumOf { o -> o.first.paid } } else list
                else -> list.sortedBy { if (it.status == "2") 0 else 1 }
            }
            // type tells the row which amount it shows: 0 guild share, 1 order total, 2 gift total, 3 join time, 4/5 orders/gifts in the range.
            val type = when (c.str("sort_type")) { "1" -> "1"; "2" -> "2"; "3" -> "3"; "4" -> if (c.str("filter_condition") == "1") "4" else "5"; else -> "0" }
            ok(mapOf("list" to page(list, c.int("p", 1)).map { memberRow(s, it, from, to, type) }))
        }
        // status "1" approves a join request, anything else rejects it.
        s.routes.post("/h/app/myGuild/approveMemberJoin") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以审核")
            val m = memberOf(c, g)?.takeIf { it.status == "2" } ?: return@post fail(404, "申请不存在")
            val u = s.users.byUid[m.uid] ?: return@post fail(404, "用户不存在")
            m.updateTime = System.currentTimeMillis() / 1000
            if (c.str("status") == "1") {
                if (u.guildId.isNotEmpty()) return@post fail(400, "该用户已加入其他公会")
                m.status = "1"; u.guildId = g.id.toString(); u.guild = g.name
                ok(msg = "加入成功")
            } else {
                if (m.times > 1) m.status = "3" else gs.members.remove(m)
                ok(msg = "拒绝成功")
            }
        }
        // minetradeunion/bean/ResponseTradeUnionInCome: the guild's share per day, newest first.
        s.routes.post("/h/app/myGuild/getIncomeList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以查看")
            val days = joined(gs, g).flatMap { m -> orders(s, m.uid, 0, Long.MAX_VALUE).map { it to m } }
                .groupBy { (o, _) -> o.second / DAY * DAY }.toSortedMap(reverseOrder())
            ok(mapOf("list" to page(days.entries.toList(), c.int("p", 1)).map { (day, list) ->
                val share = list.sumOf { (o, m) -> o.first.paid * (100 - m.orderRate) / 100 }
                mapOf("order_income" to share.toString(), "gift_income" to "0", "total_income" to share.toString(), "create_time" to day)
            }))
        }
        s.routes.post("/h/app/myGuild/filterIncomeList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以查看")
            val share = days(c).let { (from, to) -> income(s, g, from, to).second }
            ok(mapOf("order_income" to share.toString(), "gift_income" to "0", "total_income" to share.toString()))
        }
        // A member's own row (mineInfoFragment).
        s.routes.post("/h/app/myGuild/getMyInfoList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            ok(mapOf("list" to gs.members.filter { it.guildId == g.id && it.uid == me.uid }.map { memberRow(s, it, 0, Long.MAX_VALUE, "0") }))
        }
        // The president changes one of: name (10 at most), about (50), announcements (300), cover_image.
        s.routes.post("/h/app/myGuild/settingData") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以设置")
            val b = c.body
            when {
                "name" in b -> { val v = c.str("name").trim(); if (v.isEmpty() || v.length > 10) return@post fail(400, "公会名称为1-10个字"); g.name = v }
                "about" in b -> { val v = c.str("about").trim(); if (v.length > 50) return@post fail(400, "公会简介最多50个字"); g.about = v }
                "announcements" in b -> { val v = c.str("announcements").trim(); if (v.length > 300) return@post fail(400, "公会公告最多300个字"); g.announcement = v }
                "cover_image" in b -> g.cover = c.str("cover_image")
                else -> return@post fail(400, "参数错误")
            }
            ok(msg = "设置成功")
        }
        // minetradeunion/bean/ResponseMemberDetails: a member's profile, totals and shares ("85%"); is_guild "1" for the president.
        s.routes.post("/h/app/myGuild/memberDetail") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            val m = memberOf(c, g)?.takeIf { g.presidentUid == c.user?.uid || it.uid == c.user?.uid } ?: return@post fail(404, "成员不存在")
            val u = s.users.byUid[m.uid] ?: return@post fail(404, "用户不存在")
            val paid = orders(s, m.uid, 0, Long.MAX_VALUE).sumOf { it.first.paid }
            val share = paid * (100 - m.orderRate) / 100
            ok(linkedMapOf(
                "user" to mapOf("nickname" to u.nickname, "gender" to u.gender.toString(), "age" to u.age().toString(),
                    "avatar_small" to u.avatarSmall, "create_time" to m.updateTime),
                "companion_info" to mapOf("order_total_amount" to paid.toString(), "gift_total_amount" to "0",
                    "order_share_ratio" to "${m.orderRate}%", "gift_share_ratio" to "${m.giftRate}%",
                    "departure_days" to m.departureDays.toString(), "order_total_income" to (paid - share).toString(),
                    "gift_total_income" to "0", "is_guild" to if (m.uid == g.presidentUid) "1" else "0"),
                "guild_info" to mapOf("guild_total_share" to share.toString(), "reward_total_amount" to "0", "guild_total_income" to share.toString())))
        }
        // A member's order records (type 1; type 2 gifts: none kept here), newest first.
        s.routes.post("/h/app/myGuild/memberDetailList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            val m = memberOf(c, g) ?: return@post fail(404, "成员不存在")
            val list = if (c.int("type", 1) == 1) orders(s, m.uid, 0, Long.MAX_VALUE).sortedByDescending { it.second } else emptyList()
            ok(mapOf("list" to page(list, c.int("p", 1)).map { (o, time) ->
                val sk = s.friend.skills.firstOrNull { it.id == o.skillId }
                val game = sk?.let { s.friend.game(it.gameId) }
                val share = o.paid * (100 - m.orderRate) / 100
                mapOf("skill_name" to game?.name.orEmpty(), "skill_thumb" to game?.thumb.orEmpty(), "price" to (o.paid / o.number.coerceAtLeast(1)).toString(),
                    "unit" to "钻", "method" to (sk?.method ?: "局"), "number" to o.number.toString(), "actual_payment" to o.paid.toString(),
                    "create_time" to time, "split_ratio" to "${m.orderRate}%", "actual_income" to (o.paid - share).toString(),
                    "platform_reward" to "0", "guild_income" to share.toString(), "platform_commission" to "0")
            }))
        }
        s.routes.post("/h/app/myGuild/filterMemberDetail") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = guildOf(c) ?: return@post fail(404, "你还没有加入公会")
            val m = memberOf(c, g) ?: return@post fail(404, "成员不存在")
            val paid = days(c).let { (from, to) -> orders(s, m.uid, from, to) }.sumOf { it.first.paid }
            ok(mapOf("order_income" to paid.toString(), "gift_income" to "0", "total_income" to paid.toString()))
        }
        // The president sets a member's order and gift share (50-100 %) and leave-CD days (0-15).
        s.routes.post("/h/app/myGuild/confirmSave") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以设置")
            val m = memberOf(c, g)?.takeIf { it.status == "1" } ?: return@post fail(404, "成员不存在")
            val order = c.int("order_rate", -1); val gift = c.int("gift_rate", -1); val days = c.int("departure_days", -1)
            if (order !in 50..100 || gift !in 50..100) return@post fail(400, "分成比例为50-100")
            if (days !in 0..15) return@post fail(400, "离职CD时间为0-15天")
            m.orderRate = order; m.giftRate = gift; m.departureDays = days
            ok(msg = "保存成功")
        }
        s.routes.post("/h/app/myGuild/confirmUnbind") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val g = presidentOf(c) ?: return@post fail(403, "只有会长可以解绑")
            val m = memberOf(c, g)?.takeIf { it.status == "1" && it.uid != g.presidentUid } ?: return@post fail(404, "成员不存在")
            m.status = "3"; m.updateTime = System.currentTimeMillis() / 1000
            s.users.byUid[m.uid]?.let { it.guildId = ""; it.guild = "" }
            ok(msg = "解绑成功")
        }
        s.routes.post("/h/app/myGuild/getNewsMembersApplicationsCount") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("count" to (presidentOf(c)?.unseen ?: 0).toString()))
        }
        s.routes.post("/h/app/myGuild/clearNewsMembersApplicationsCount") { c ->
            c.user ?: return@post fail(401, "请先登录")
            presidentOf(c)?.unseen = 0
            ok()
        }
    }

    /** The picked dates (start_time, end_time in seconds) as whole days: from the start of the first to the end of the last. */
    private fun days(c: Call) = c.long("start_time") / DAY * DAY to c.long("end_time") / DAY * DAY + DAY

    private fun joined(gs: GuildStore, g: Guild) = gs.members.filter { it.guildId == g.id && it.status == "1" }

    /** Paid orders on uid's skills with their time (seconds), from..to. */
    private fun orders(s: BackendServer, uid: String, from: Long, to: Long): List<Pair<Order, Long>> {
        val skills = s.friend.skills.filter { it.uid == uid }.map { it.id }.toSet()
        return s.friend.orders.filter { it.skillId in skills }.map { it to it.time }.filter { it.second in from until to }
    }

    /** A guild's members' order amount and the guild's share of it, from..to (seconds). */
    private fun income(s: BackendServer, g: Guild, from: Long, to: Long): Pair<Long, Long> {
        val list = joined(s.guilds, g).flatMap { m -> orders(s, m.uid, from, to).map { it.first to m } }
        return list.sumOf { it.first.paid } to list.sumOf { (o, m) -> o.paid * (100 - m.orderRate) / 100 }
    }

    private fun memberRow(s: BackendServer, m: GuildMember, from: Long, to: Long, type: String): Map<String, Any?> {
        val u = s.users.byUid[m.uid]
        return linkedMapOf("id" to m.id.toString(), "uid" to m.uid, "nickname" to u?.nickname.orEmpty(), "avatar_small" to u?.avatarSmall.orEmpty(),
            "gender" to (u?.gender ?: 0).toString(), "age" to (u?.age() ?: 0).toString(), "status" to m.status,
            "type" to type,
            "guild_total_income" to when (type) {
                "1", "4" -> orders(s, m.uid, from, to).sumOf { it.first.paid }
                "2", "5" -> 0L
                else -> orders(s, m.uid, from, to).sumOf { it.first.paid * (100 - m.orderRate) / 100 }
            }.toString(),
            "update_time" to m.updateTime, "number_times" to m.times)
    }

    private fun <T> page(list: List<T>, p: Int): List<T> = list.drop((p.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE)
}
