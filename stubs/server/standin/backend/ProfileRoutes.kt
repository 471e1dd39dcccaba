// Stand-in for the app's own backend: a user's profile (like count, skill card, follow state, follow/unfollow, posts),
// gifts (send from the diamond wallet or the bag, the bag, the records) and the membership ticket of sign-up.
package standin.backend

import java.util.WeakHashMap

/** A gift that went from one user to another; total is what the sender's diamonds paid (or the bag's worth). */
class GiftRecord(val id: Int, val uid: String, val touid: String, val giftId: Int, val number: Int,
                 val onePrice: Int, val time: Long)

/** A ticket order: made by authenticationAccession, never marked paid here (no payment service runs). */
class TicketOrder(val id: String, val uid: String, var paymentType: Int, val price: Int) {
    var paid = false
}

class ProfileStore {
    /** "module:id" -> the uids that liked it (module 4 = a user's profile, its id the uid). */
    val likes = HashMap<String, MutableSet<String>>()
    /** uid -> gift id -> count held in the bag. */
    val bags = HashMap<String, MutableMap<Int, Int>>()
    val giftRecords = ArrayList<GiftRecord>()
    /** Uids that joined (free by invite code or by a paid ticket). */
    val members = LinkedHashSet<String>()
    val ticketOrders = ArrayList<TicketOrder>()
    var ticketPrice = 99
    var ticketPriceOriginal = 199
    private var nextRecord = 1
    private var nextOrder = 1

    fun newRecordId() = nextRecord++
    fun newOrderId() = "T" + (nextOrder++)
}

object ProfileRoutes {
    private val stores = WeakHashMap<BackendServer, ProfileStore>()
    private const val PAGE = 20

    fun store(s: BackendServer): ProfileStore = synchronized(stores) { stores.getOrPut(s) { ProfileStore() } }

    fun register(s: BackendServer) {
        val st = store(s)
        profile(s, st)
        gifts(s, st)
        ticket(s, st)
    }

    private fun follows(s: BackendServer, a: String, b: String) = b in s.users.follows[a].orEmpty()

    private fun profile(s: BackendServer, st: ProfileStore) {
        // The info page: the likes of the profile and the caller's like, and the first skill as the card.
        val info = s.routes.find("POST", "h/app/information/index")!!.handler
        s.routes.post("h/app/information/index") { c ->
            val r = info(c)
            val me = c.user
            if (me == null || r !is Reply || r.code != 1) return@post r
            val to = c.str("touid").ifEmpty { me.uid }
            val likers = st.likes["4:$to"].orEmpty()
            @Suppress("UNCHECKED_CAST")
            val user = (r.data as Map<String, Any?>)["user"] as Map<String, Any?>
            ok(mapOf("user" to user + mapOf("like_count" to likers.size, "like_status" to if (me.uid in likers) 1 else 0)
                    + skillCard(s, to) + ("photo" to album(s, c, to))), r.msg)
        }
        // personal/bean/ResponseFollowStatus: active = I follow them, passive = they follow me.
        s.routes.post("h/app/news/getFollowStatus") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            val active = follows(s, me.uid, to)
            val passive = follows(s, to, me.uid)
            ok(mapOf("is_active_follow" to flag(active), "is_passive_follow" to flag(passive),
                "is_follow" to flag(active), "is_mutual_follow" to flag(active && passive)))
        }
        s.routes.post("h/app/circle/follow") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (to == me.uid) return@post fail(400, "不能关注自己")
            if (s.users.byUid[to] == null) return@post fail(404, "用户不存在")
            s.users.follows.getOrPut(me.uid) { linkedSetOf() } += to
            ok()
        }
        s.routes.post("h/app/circle/unfollow") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            s.users.follows[me.uid]?.remove(c.str("touid"))
            ok()
        }
        // personal/bean/ResponsePersonalDynamic: a user's posts, newest first (only the public ones to others), each
        // as the circle answers it by id (PostsRoutes' dynamicById), a page of the circle's page size.
        s.routes.post("h/app/information/list") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid").ifEmpty { me.uid }
            val byId = s.routes.find("POST", "h/app/circle/dynamicById")!!.handler
            val posts = s.posts.posts.filter { it.uid == to && (it.visibility == 0 || to == me.uid) }.sortedByDescending { it.id }
            val page = posts.drop((c.int("p", 1).coerceAtLeast(1) - 1) * s.posts.pageSize).take(s.posts.pageSize)
            ok(mapOf("list" to page.mapNotNull { p ->
                val r = byId(Call(s, "POST", c.path, emptyMap(), c.headers, Json.write(mapOf("id" to p.id)).toByteArray(), "application/json"))
                @Suppress("UNCHECKED_CAST")
                ((r as? Reply)?.takeIf { it.code == 1 }?.data as? Map<String, Any?>)?.get("dict")
            }))
        }
        // dynamic/bean/ResponseLike: a like toggles; module 1 likes a post, module 4 a profile (id = its uid).
        s.routes.post("h/app/information/like") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            if (c.str("id").isEmpty() || c.str("module").isEmpty()) return@post fail(400, "参数错误")
            if (c.str("module") == "1" && s.posts.post(c.str("id")) == null) return@post fail(0, "动态不存在")
            val likers = st.likes.getOrPut(c.str("module") + ":" + c.str("id")) { linkedSetOf() }
            val liked = if (me.uid in likers) { likers -= me.uid; false } else { likers += me.uid; true }
            ok(mapOf("like_count" to likers.size, "status" to flag(liked)), if (liked) "点赞成功" else "取消点赞")
        }
    }

    private fun flag(b: Boolean) = if (b) 1 else 0

    /** The user's album (MineRoutes' first page) as the profile reads it: friend/bean/PhotoBean (play, thumb). */
    private fun album(s: BackendServer, c: Call, uid: String): List<Map<String, Any?>> {
        val list = s.routes.find("POST", "h/app/personage/myAlbumList")!!.handler
        val r = list(Call(s, "POST", c.path, emptyMap(), c.headers, Json.write(mapOf("touid" to uid)).toByteArray(), "application/json"))
        @Suppress("UNCHECKED_CAST")
        val rows = (((r as? Reply)?.takeIf { it.code == 1 }?.data as? Map<String, Any?>)?.get("list") as? List<Map<String, Any?>>).orEmpty()
        return rows.map { mapOf("play" to it["photo"], "thumb" to Call.text(it["thumb"]).ifEmpty { Call.text(it["photo"]) }) }
    }

    /** The profile's skill card from the skills the friend routes keep: the default (else first) skill and their count. */
    private fun skillCard(s: BackendServer, uid: String): Map<String, Any?> {
        val mine = s.friend.skills.filter { it.uid == uid && it.on }
        val sk = mine.firstOrNull { s.skills.flags[it.id]?.get("is_default") == 1 } ?: mine.firstOrNull()
            ?: return mapOf("is_skill" to 0, "is_skill_data" to "0")
        val stars = s.friend.reviews.filter { it.skillId == sk.id }.map { it.star }
        val game = s.friend.game(sk.gameId)
        return mapOf(
            "is_skill" to 1, "is_skill_data" to "1", "skill_us_id" to sk.id.toString(),
            "skill_thumb" to game?.thumb.orEmpty(), "skill_name" to game?.name.orEmpty(), "skill_rank" to sk.gameRank,
            "skill_star" to (if (stars.isEmpty()) "0" else "%.1f".format(stars.average())),
            "skill_server_number" to s.friend.orders.count { it.skillId == sk.id }.toString(),
            "skill_price" to sk.price.toString(), "skill_method" to sk.method, "skill_total" to mine.size.toString(),
            "skill_thumb_list" to mine.mapNotNull { s.friend.game(it.gameId)?.thumb }.joinToString(","),
            "two_one_type" to sk.twoOneType.toString()
        )
    }

    private fun gifts(s: BackendServer, st: ProfileStore) {
        val wallet = s.friend.wallet
        fun gift(id: Int) = ConfigRoutes.gifts.firstOrNull { it.id == id }
        fun record(from: String, to: String, g: ConfigRoutes.Gift, number: Int) {
            st.giftRecords += GiftRecord(st.newRecordId(), from, to, g.id, number, g.price, System.currentTimeMillis() / 1000)
            wallet[to] = (wallet[to] ?: 0L) + g.price.toLong() * number
        }
        // Diamonds pay price x number; a short balance is 666 and takes nothing; the receiver gets them.
        s.routes.post("h/app/gift/sendGift") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = gift(c.int("id")) ?: return@post fail(404, "礼物不存在")
            val to = c.str("touid")
            val number = c.int("number")
            if (s.users.byUid[to] == null) return@post fail(404, "用户不存在")
            if (to == me.uid) return@post fail(400, "不能给自己送礼物")
            if (number < 1) return@post fail(400, "数量错误")
            val total = g.price.toLong() * number
            val balance = wallet[me.uid] ?: 0L
            if (balance < total) return@post fail(666, "钻石不足，请先充值")
            wallet[me.uid] = balance - total
            record(me.uid, to, g, number)
            ok()
        }
        // A bag gift is paid by the bag: its count goes down, the receiver gets its worth.
        s.routes.post("h/app/gift/sendBagGift") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = gift(c.int("id")) ?: return@post fail(404, "礼物不存在")
            val to = c.str("touid")
            val number = c.int("number")
            if (s.users.byUid[to] == null) return@post fail(404, "用户不存在")
            if (to == me.uid) return@post fail(400, "不能给自己送礼物")
            val bag = st.bags[me.uid] ?: mutableMapOf()
            val held = bag[g.id] ?: 0
            if (number < 1 || held < number) return@post fail(400, "背包礼物数量不足")
            if (held == number) bag.remove(g.id) else bag[g.id] = held - number
            record(me.uid, to, g, number)
            ok()
        }
        // gift/bean/ResponseGiftBagList: the bag page by page, with the caller's diamonds.
        s.routes.post("h/app/gift/getUserBagGiftList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val list = st.bags[me.uid].orEmpty().mapNotNull { (id, n) ->
                gift(id)?.let { mapOf("id" to it.id, "name" to it.name, "price" to it.price.toString(),
                    "image" to "${s.baseUrl}files/gift/${it.id}.png", "number" to n) }
            }
            ok(mapOf("list" to page(list, c.int("p", 1)), "coin" to (wallet[me.uid] ?: 0L).toString()))
        }
        // gift/bean/ResponseGiftRecordList: type 1 = the gifts the caller received, 0 = those sent; newest first,
        // each with the other user.
        s.routes.post("h/app/gift/getGiftRecordList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val received = c.int("type") == 1
            val list = st.giftRecords.filter { if (received) it.touid == me.uid else it.uid == me.uid }.reversed().map { r ->
                val other = s.users.byUid[if (received) r.uid else r.touid]
                val g = gift(r.giftId)
                mapOf("id" to r.id, "uid" to (other?.uid?.toLongOrNull() ?: 0L), "touid" to r.touid.toLong(),
                    "gift_id" to r.giftId, "number" to r.number, "one_price" to r.onePrice.toString(),
                    "total" to r.onePrice.toLong() * r.number, "create_time" to r.time,
                    "avatar_small" to other?.avatarSmall.orEmpty(), "nickname" to other?.nickname.orEmpty(),
                    "age" to (other?.age() ?: 0), "gender" to (other?.gender ?: 0), "gift_name" to g?.name.orEmpty(),
                    "image" to "${s.baseUrl}files/gift/${r.giftId}.png")
            }
            ok(mapOf("list" to page(list, c.int("p", 1))))
        }
    }

    private fun <T> page(list: List<T>, p: Int): List<T> = list.drop((p.coerceAtLeast(1) - 1) * PAGE).take(PAGE)

    private fun ticket(s: BackendServer, st: ProfileStore) {
        // payment/bean/ResponseTicketPage: price, original price and how many joined.
        s.routes.post("h/user/login/memberPaymentPage") { _ ->
            ok(mapOf("number" to st.members.size, "price" to st.ticketPrice, "price_original" to st.ticketPriceOriginal))
        }
        // payment/bean/ResponseJoinTicket: an invite code that is a registered user's uid joins free (is_free 1); otherwise
        // the user's one unpaid order (made on the first ask, then kept) for the chosen way to pay (1 Alipay, 2 WeChat),
        // to be paid outside.
        s.routes.post("h/user/login/authenticationAccession") { c ->
            val uid = c.str("uid").ifEmpty { c.user?.uid.orEmpty() }
            if (s.users.byUid[uid] == null) return@post fail(404, "用户不存在")
            val code = c.str("invite_code").trim()
            if (code.isNotEmpty()) {
                if (code == uid || s.users.byUid[code]?.status != 1) return@post fail(400, "邀请码无效")
                st.members += uid
                return@post ok(mapOf("is_free" to 1, "order_id" to ""))
            }
            val type = c.int("payment_type")
            if (type != 1 && type != 2) return@post fail(400, "不支持的支付方式")
            val open = st.ticketOrders.firstOrNull { it.uid == uid && !it.paid }
            val order = open?.also { it.paymentType = type }
                ?: TicketOrder(st.newOrderId(), uid, type, st.ticketPrice).also { st.ticketOrders += it }
            val stamp = (System.currentTimeMillis() / 1000).toString()
            ok(mapOf("is_free" to 0, "order_id" to order.id,
                "alipay" to if (type == 1) "out_trade_no=${order.id}&total_amount=${order.price}&subject=ticket" else "",
                "wechat_pay" to mapOf("appid" to "", "partnerid" to "", "prepayid" to if (type == 2) order.id else "",
                    "package" to "Sign=WXPay", "noncestr" to order.id, "timestamp" to stamp, "sign" to "")))
        }
    }
}
