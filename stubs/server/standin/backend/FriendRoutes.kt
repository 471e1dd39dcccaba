// Stand-in for the app's own backend: the entertainment tab (team-up players, make-friends feed), all games,
// a game's companions and filters, and a player's skill page, answered from the games and skills kept here.
package standin.backend

/** A game players can offer as a skill (team/index "top", team/more). */
class Game(val id: Int, val name: String, val thumb: String = "")

/** One skill a user offers on a game; a user with skills is a player. */
class Skill(val id: Int, val uid: String, val gameId: Int) {
    /** Diamonds per round (局) and per day (天): the two price choices of the order page. */
    var price = 0
    var dayPrice = 0
    var method = "局"
    var des = ""
    var play = ""
    var duration = 0
    var gameLevel = ""
    var levelSort = 0
    var gameRank = ""
    var gameStyle = ""
    var twoOneType = 0
    var on = true
    val images = ArrayList<String>()
    val attributes = ArrayList<Pair<String, String>>()
}

/** A review left on a skill after an order. */
class Review(val skillId: Int, val uid: String, val star: Int, val content: String, val label: String, val time: Long)

/** An order placed and paid from the wallet on a skill. */
class Order(val id: Int, val uid: String, val skillId: Int, val priceId: Int, val number: Int, val paid: Long, val des: String) {
    /** When it was placed, in seconds (guild income is counted by day). */
    val time = System.currentTimeMillis() / 1000
}

/** A quick order (快速下单) waiting for a player; groupId is set once a player enters its order group. */
class QuickOrder(val id: Int, val uid: String, val gameId: Int, val sex: List<Int>, val levelSort: Int, val time: Long) {
    var groupId = ""
}

class TeamBanner(val id: Int, val title: String, val img: String, val link: String)

/** Games, skills, reviews and banners the friend routes read. */
class FriendStore {
    val games = ArrayList<Game>()
    val skills = ArrayList<Skill>()
    val reviews = ArrayList<Review>()
    val banners = ArrayList<TeamBanner>()
    val orders = ArrayList<Order>()
    val quickOrders = ArrayList<QuickOrder>()
    /** uid -> diamonds in the wallet; orders are paid from it. */
    val wallet = HashMap<String, Long>()
    private var nextSkill = 1
    private var nextOrder = 1

    fun newOrderId() = nextOrder++

    /** The caller's quick order that is still matching or whose group is open. */
    fun quickOf(uid: String) = quickOrders.lastOrNull { it.uid == uid }

    fun addSkill(uid: String, gameId: Int, init: Skill.() -> Unit = {}): Skill =
        Skill(nextSkill++, uid, gameId).apply(init).also { skills += it }

    fun game(id: Int) = games.firstOrNull { it.id == id }
}

object FriendRoutes {
    const val PAGE_SIZE = 20
    /** team/index shows this many games in its top row; with more games a 10th cell follows, which opens all games (TeamUpFragment: position 9). */
    const val TOP_GAMES = 9

    fun register(s: BackendServer) {
        val f = s.friend
        // friend/bean/ResponseTeamUp: players (skills that are on, of users other than the caller), top games, banners.
        s.routes.post("/h/player/team/index") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val list = players(s, me, f.skills.filter { it.on })
            val page = c.int("p", 1)
            ok(linkedMapOf("list" to page(list, page).map { teamRow(s, it) },
                "top" to if (page == 1) f.games.take(TOP_GAMES).map { game(it) } +
                    (if (f.games.size > TOP_GAMES) listOf(mapOf("id" to 0, "name" to "全部游戏", "thumb" to "")) else emptyList()) else emptyList<Any>(),
                "banner" to if (page == 1) f.banners.map { mapOf("id" to it.id, "title" to it.title, "img" to it.img, "link" to it.link) } else emptyList<Any>()))
        }
        // friend/bean/ResponseHomeFriend: the make-friends feed, every finished account but the caller, newest first.
        s.routes.post("h/app/home/index") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val users = s.users.byUid.values.filter { it.uid != me.uid && it.status == 1 }.reversed()
            ok(mapOf("list" to page(users, c.int("p", 1)).map { u ->
                mapOf("uid" to u.uid, "nickname" to u.nickname, "avatar_small" to u.avatarSmall, "age" to u.age(),
                    "gender" to u.gender.toString(), "city" to u.addressCity, "online_time" to u.lastActive,
                    "personality_iam" to u.personalityIam, "signature" to u.signature, "photo" to emptyList<Any>())
            }))
        }
        // friend/bean/ResponseAllGame: every game.
        s.routes.post("/h/player/team/more") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to page(f.games, c.int("p", 1)).map { game(it) }))
        }
        // friend/bean/ResponseSkillFilter: the groups GameCompanionActivity and FilterSkillDialog filter by.
        s.routes.post("/h/player/team/skillFilterData") { c ->
            c.user ?: return@post fail(401, "请先登录")
            f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            ok(mapOf("list" to filters(f, c.int("skill_id"))))
        }
        // Players of one game; sex_id, two_one_type and level_sort filter when sent.
        s.routes.post("/h/player/team/getSkillList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val sex = ids(c.str("sex_id"))
            val levels = ids(c.str("level_sort"))
            val skills = f.skills.filter { sk ->
                sk.on && sk.gameId == c.int("skill_id") &&
                    (sex.isEmpty() || s.users.byUid[sk.uid]?.gender in sex) &&
                    (c.str("two_one_type") != "1" || sk.twoOneType == 1) &&
                    (levels.isEmpty() || sk.levelSort in levels)
            }
            ok(mapOf("list" to page(players(s, me, skills), c.int("p", 1)).map { teamRow(s, it) }))
        }
        // friend/bean/ResponseGameHome: one skill (us_id; every caller sends it, id is the game or empty) with its reviews.
        s.routes.post("/h/player/team/gameHome") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val sk = f.skills.firstOrNull { it.id == c.int("us_id") } ?: return@post fail(404, "技能不存在")
            val u = s.users.byUid[sk.uid] ?: return@post fail(404, "用户不存在")
            val mine = s.users.follows[me.uid].orEmpty().contains(u.uid)
            val theirs = s.users.follows[u.uid].orEmpty().contains(me.uid)
            val reviews = f.reviews.filter { it.skillId == sk.id }.sortedByDescending { it.time }
            ok(teamRow(s, sk) + linkedMapOf(
                "user_evaluate" to reviews.take(3).map { review(s, it) },
                "user_evaluate_count" to reviews.size.toString(),
                "server_number" to f.orders.filter { it.skillId == sk.id }.map { it.uid }.distinct().size.toString(),  // people served, as SkillRoutes counts them
                "game_images" to sk.images.mapIndexed { i, p -> mapOf("id" to i + 1, "picture" to p) },
                "is_follow" to flag(mine), "is_active_follow" to flag(mine), "is_passive_follow" to flag(theirs),
                "is_mutual_follow" to flag(mine && theirs),
                "list" to sk.attributes.map { mapOf("left" to it.first, "right" to it.second) }
            ))
        }
        // friend/bean/ResponseComment: a skill's reviews, newest first.
        s.routes.post("/h/player/team/evaluateList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val list = f.reviews.filter { it.skillId == c.int("us_id") }.sortedByDescending { it.time }
            ok(mapOf("list" to page(list, c.int("p", 1)).map { review(s, it) }))
        }
        // friend/bean/ResponseSureOrder: what the order page shows for one skill (us_id).
        s.routes.post("/h/player/team/confirmOrder") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val sk = f.skills.firstOrNull { it.id == c.int("us_id") && it.on } ?: return@post fail(404, "技能不存在")
            if (sk.uid == me.uid) return@post fail(400, "不能给自己下单")
            val u = s.users.byUid[sk.uid]!!
            ok(linkedMapOf("uid" to u.uid, "avatar_small" to u.avatarSmall, "nickname" to u.nickname,
                "game" to f.game(sk.gameId)?.name.orEmpty(), "game_level" to sk.gameLevel, "game_style" to sk.gameStyle,
                "game_rank" to sk.gameRank, "level_sort" to sk.levelSort, "service_price" to prices(sk),
                "two_one_type" to sk.twoOneType, "is_coupon" to (s.skills.flags[sk.id]?.get("is_coupon") ?: 0)))
        }
        // friend/bean/ResponseNowPay: pays price x number from the wallet (payment_type 4); with the 2-for-1
        // offer and more than one unit, one unit is free; a coupon of the payer (the skill takes coupons, the
        // order reaches its threshold) takes its amount off and is used up. A short balance fails with 666 and takes nothing.
        // The player is told by an order_notice push, as of every later change (OrderRoutes).
        s.routes.post("/h/player/order/payNow") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val sk = f.skills.firstOrNull { it.id == c.int("us_id") && it.on } ?: return@post fail(404, "技能不存在")
            if (sk.uid == me.uid) return@post fail(400, "不能给自己下单")
            if (c.str("payment_type") != "4") return@post fail(400, "不支持的支付方式")
            val price = (prices(sk).firstOrNull { it["id"] == c.int("price_id") }?.get("price") as? Int)?.takeIf { it > 0 }
                ?: return@post fail(400, "请选择服务价格")
            val number = c.int("number")
            if (number !in 1..100) return@post fail(400, "数量错误")
            val coupons = WalletRoutes.state(s).coupons
            val coupon = c.int("coupon_id").takeIf { it != 0 }?.let { id ->
                coupons.firstOrNull { it.id == id && it.uid == me.uid && it.expire > System.currentTimeMillis() / 1000 &&
                    s.skills.flags[sk.id]?.get("is_coupon") == 1 && price.toLong() * number >= it.fullAmount }
                    ?: return@post fail(400, "优惠券不可用")
            }
            val free = if (c.str("two_one_type") == "1" && sk.twoOneType == 1 && number > 1) 1 else 0
            val total = (price.toLong() * (number - free) - (coupon?.price ?: 0)).coerceAtLeast(0)
            val balance = f.wallet[me.uid] ?: 0L
            if (balance < total) return@post fail(666, "余额不足，请先充值")
            f.wallet[me.uid] = balance - total
            coupon?.let { coupons.remove(it) }
            val order = Order(f.newOrderId(), me.uid, sk.id, c.int("price_id"), number, total, c.str("des"))
            f.orders += order
            OrderRoutes.notice(s, order, sk, sk.uid)
            ok(mapOf("order_id" to order.id.toString(), "alipay" to "", "id" to order.id.toString()))
        }
        quick(s)
    }

    /** 快速下单: games with players, a game's filters, submit (noticing the matching players by push), cancel, enter. */
    private fun quick(s: BackendServer) {
        val f = s.friend
        s.routes.post("/h/player/quick/getIndex") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val others = f.skills.filter { it.on && it.uid != me.uid }
            val q = f.quickOf(me.uid)
            ok(linkedMapOf("skill_list" to f.games.filter { g -> others.any { it.gameId == g.id } }
                .map { mapOf("id" to it.id.toString(), "name" to it.name, "thumb" to it.thumb) },
                "user_list" to others.mapNotNull { s.users.byUid[it.uid]?.avatarSmall }.distinct(),
                "type" to if (q != null && q.groupId.isEmpty()) 1 else 0,
                "exists_group" to if (q != null && q.groupId.isNotEmpty()) 1 else 0,
                "group_id" to q?.groupId.orEmpty(), "dissolve_countdown" to 0))
        }
        s.routes.post("/h/player/quick/getInfo") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            ok(mapOf("number" to f.skills.count { it.on && it.gameId == c.int("skill_id") && it.uid != me.uid },
                "filter" to filters(f, c.int("skill_id"))))
        }
        s.routes.post("/h/player/quick/submitOrder") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            if (f.quickOf(me.uid)?.groupId == "") return@post fail(400, "正在匹配中")
            val q = QuickOrder(f.newOrderId(), me.uid, g.id, ids(c.str("sex_id")),
                ids(c.str("level_sort")).firstOrNull() ?: 0, System.currentTimeMillis() / 1000)
            f.quickOrders += q
            val notice = linkedMapOf("avatar_small" to me.avatarSmall, "create_time" to q.time, "gender" to me.gender, "age" to me.age(),
                "id" to q.id, "match_type" to "1", "nickname" to me.nickname, "rank_id" to c.str("level_sort"), "sex_id" to c.str("sex_id").ifEmpty { "0" },
                "skill_id" to g.id.toString(), "skill_name" to g.name, "skill_rank" to "")
            f.skills.filter { sk -> sk.on && sk.gameId == g.id && sk.uid != me.uid &&
                (q.sex.isEmpty() || s.users.byUid[sk.uid]?.gender in q.sex) && (q.levelSort == 0 || sk.levelSort == q.levelSort) }
                .map { it.uid }.distinct().forEach { uid ->
                    s.push.sendCustom(uid, Json.write(mapOf("method" to "skill_quick_notice", "orderInfo" to Json.write(notice))))
                }
            ok()
        }
        s.routes.post("/h/player/quick/cancelMatch") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val q = f.quickOf(me.uid)?.takeIf { it.groupId.isEmpty() } ?: return@post fail(400, "没有进行中的匹配")
            f.quickOrders -= q
            ok()
        }
        // A player answers a quick order notice (id): the order group forms and the orderer is told by push.
        s.routes.post("/h/player/quick/enterOrderGroup") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val q = f.quickOrders.firstOrNull { it.id == c.int("id") } ?: return@post fail(404, "订单已取消")
            if (q.groupId.isNotEmpty()) return@post fail(400, "已被其他人接单")
            if (f.skills.none { it.on && it.uid == me.uid && it.gameId == q.gameId }) return@post fail(400, "你没有该技能")
            q.groupId = "quick${q.id}"
            s.zim.joinGroup(q.groupId, f.game(q.gameId)?.name.orEmpty(), q.uid, me.uid)
            s.push.sendCustom(q.uid, Json.write(mapOf("method" to "skill_quick_enter_group_notice", "orderInfo" to Json.write(
                mapOf("id" to q.groupId, "type" to 1, "user" to mapOf("avatar_small" to me.avatarSmall, "nickname" to me.nickname))))))
            ok(mapOf("id" to q.groupId))
        }
    }

    /** The option ids of a filter field ("1,2"); 0 is the "不限" option, which filters nothing. */
    private fun ids(v: String) = v.split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it != 0 }

    /** The groups a game's players are filtered by: sex and the levels its players have, each led by "不限" (id 0, selected first). */
    private fun filters(f: FriendStore, gameId: Int): List<Map<String, Any?>> {
        val levels = f.skills.filter { it.gameId == gameId && it.gameLevel.isNotEmpty() }
            .map { it.levelSort to it.gameLevel }.distinct().sortedBy { it.first }
        return listOf(
            mapOf("field" to "sex_id", "type" to 1, "max" to 1, "name" to "性别",
                "list" to listOf(mapOf("id" to 0, "name" to "不限"), mapOf("id" to 1, "name" to "男"), mapOf("id" to 2, "name" to "女"))),
            mapOf("field" to "level_sort", "type" to 1, "max" to 1, "name" to "段位",
                "list" to listOf(mapOf("id" to 0, "name" to "不限")) + levels.map { mapOf("id" to it.first, "name" to it.second) })
        )
    }

    /** The price choices of a skill, both always (the order page reads two): 1 = per round, 2 = per day (priceBean names;
     *  the page shows unit + "/" + method); a zero price can not be paid. */
    fun prices(sk: Skill): List<Map<String, Any?>> = listOf(
        mapOf("id" to 1, "price" to sk.price, "unit" to "钻", "method" to "局", "service" to "按局"),
        mapOf("id" to 2, "price" to sk.dayPrice, "unit" to "钻", "method" to "天", "service" to "按天")
    )

    /** Players other than the caller, best ranked first, then by price. */
    private fun players(s: BackendServer, me: User, skills: List<Skill>) =
        skills.filter { it.uid != me.uid && s.users.byUid.containsKey(it.uid) }
            .sortedWith(compareByDescending<Skill> { it.levelSort }.thenBy { it.price })

    private fun <T> page(list: List<T>, p: Int): List<T> = list.drop((p.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE)

    private fun flag(b: Boolean) = if (b) "1" else "0"

    private fun game(g: Game) = mapOf("id" to g.id, "name" to g.name, "thumb" to g.thumb)

    /** Average star of a skill's reviews ("0" without any). */
    private fun star(s: BackendServer, sk: Skill): String {
        val r = s.friend.reviews.filter { it.skillId == sk.id }
        return if (r.isEmpty()) "0" else String.format(java.util.Locale.US, "%.1f", r.map { it.star }.average())
    }

    private fun review(s: BackendServer, r: Review): Map<String, Any?> {
        val u = s.users.byUid[r.uid]
        return mapOf("uid" to (r.uid.toIntOrNull() ?: 0), "star" to r.star.toString(), "create_time" to r.time,
            "nickname" to u?.nickname.orEmpty(), "label" to r.label, "avatar_small" to u?.avatarSmall.orEmpty(), "content" to r.content)
    }

    /** friend/bean/TeamUpListBean names; a player counts as online while signed in. */
    fun teamRow(s: BackendServer, sk: Skill): Map<String, Any?> {
        val u = s.users.byUid[sk.uid]!!
        val g = s.friend.game(sk.gameId)
        return linkedMapOf(
            "id" to sk.id, "uid" to u.uid, "skill_id" to sk.gameId.toString(), "nickname" to u.nickname,
            "avatar_small" to u.avatarSmall, "age" to u.age(), "gender" to u.gender, "address_city" to u.addressCity,
            "online_status" to if (u.token.isNotEmpty()) 1 else 0, "des" to sk.des, "play" to sk.play, "duration" to sk.duration,
            "skill_name" to g?.name.orEmpty(), "skill_thumb" to g?.thumb.orEmpty(), "star" to star(s, sk),
            "price" to sk.price.toString(), "method" to sk.method,
            "receive_number" to s.friend.orders.count { it.skillId == sk.id }.toString(),
            "game_level" to sk.gameLevel, "level_sort" to sk.levelSort, "game_rank" to sk.gameRank,
            "game_style" to sk.gameStyle, "two_one_type" to sk.twoOneType
        )
    }
}
