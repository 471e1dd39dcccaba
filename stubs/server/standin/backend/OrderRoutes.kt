// Stand-in for the app's own backend: an order's life after it was paid (FriendRoutes' payNow): its detail for the
// buyer and for the player, accept, refuse, complete and cancel with a reason (refused and cancelled orders are paid
// back), the evaluation labels, the buyer's evaluation (kept as a review of the skill) and reading it back.
// Each status change pushes an order notice to the other side (as payNow does to the player); a completed order
// credits the player's earnings. The quick order's group chat: who is the orderer, a member's skill, the orderer
// dismissing the group, and the sent messages reported to the server.
package standin.backend

/** Status, times and evaluation of one paid order (status: 5 waiting, 6 in service, 1 done, 0 refused, 3 cancelled, 4 timed out). */
class OrderLife(val created: Long) {
    var status = 5
    var accepted = 0L
    var cancelReason = ""
    var review: Review? = null
}

/** The cancel reasons and evaluation labels offered, and each order's life by order id. */
class OrderStore {
    val cancelReasons = linkedMapOf(1 to "不想要了", 2 to "信息填写错误", 3 to "陪玩长时间未响应", 4 to "其他原因")
    val labels = linkedMapOf(1 to "技术好", 2 to "声音好听", 3 to "耐心", 4 to "准时", 5 to "幽默", 6 to "带飞")
    val life = HashMap<Int, OrderLife>()
    /** Group messages reported by the chat screens (groupChat): group id, sender uid, message type and content. */
    val groupReports = ArrayList<List<String>>()
}

object OrderRoutes {
    /** Seconds a player has to accept a waiting order; after it the order times out and is paid back. */
    const val ACCEPT_SECONDS = 15 * 60
    /** Seconds of service per ordered unit; after them an order in service completes. */
    const val SERVICE_SECONDS_PER_UNIT = 60 * 60

    fun register(s: BackendServer) {
        val o = s.orders
        s.routes.post("/h/player/order/getCancelReason") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to o.cancelReasons.map { (id, text) -> mapOf("id" to id, "content" to text) }))
        }
        s.routes.post("/h/player/order/getLabelList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to o.labels.map { (id, text) -> mapOf("id" to id, "content" to text) }))
        }
        // chat/bean/ResponseOrderDetails: role_type "2" is the player's view (the buyer shown), "1" the buyer's.
        s.routes.post("/h/player/order/detail") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val (order, sk) = find(s, c.int("id")) ?: return@post fail(404, "订单不存在")
            if (me.uid != order.uid && me.uid != sk.uid) return@post fail(403, "无权查看该订单")
            ok(detail(s, order, sk, asPlayer = c.str("role_type") == "2"))
        }
        // status 6 accept / 0 refuse (the player, while waiting), 3 cancel with a reason (the buyer, while waiting),
        // 1 complete (the buyer, while in service).
        s.routes.post("/h/player/order/setStatus") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val (order, sk) = find(s, c.int("id")) ?: return@post fail(404, "订单不存在")
            val life = lifeOf(s, order)
            val to = c.int("status", -1)
            val allowed = when (to) {
                6, 0 -> me.uid == sk.uid && life.status == 5
                3 -> me.uid == order.uid && life.status == 5
                1 -> me.uid == order.uid && life.status == 6
                else -> false
            }
            if (!allowed) return@post fail(400, "订单状态已变化，请刷新")
            life.status = to
            if (to == 6) life.accepted = System.currentTimeMillis()
            if (to == 3) life.cancelReason = c.str("content")
            if (to == 0 || to == 3) refund(s, order)
            if (to == 1) credit(s, order, sk)
            notice(s, order, sk, if (me.uid == order.uid) sk.uid else order.uid)
            ok()
        }
        // The buyer rates a completed order once: 1-5 stars, 1-3 labels, up to 110 characters; it becomes a review
        // of the ordered skill.
        s.routes.post("/h/player/order/submitEvaluate") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val (order, sk) = find(s, c.int("id")) ?: return@post fail(404, "订单不存在")
            val life = lifeOf(s, order)
            if (me.uid != order.uid) return@post fail(403, "只有下单用户可以评价")
            if (life.status != 1) return@post fail(400, "订单未完成")
            if (life.review != null) return@post fail(400, "该订单已评价")
            val star = c.int("star")
            val labels = c.str("label").split('，', ',').map { it.trim() }.filter { it.isNotEmpty() }
            val content = c.str("content").trim()
            if (star !in 1..5) return@post fail(400, "请先选择评分")
            if (labels.isEmpty() || labels.size > 3 || labels.any { it !in o.labels.values }) return@post fail(400, "请选择1-3个标签")
            if (content.isEmpty() || content.length > 110) return@post fail(400, "评论内容为1-110个字")
            val review = Review(sk.id, me.uid, star, content, labels.joinToString(","), System.currentTimeMillis() / 1000)
            life.review = review
            s.friend.reviews += review
            notice(s, order, sk, sk.uid)
            ok()
        }
        // chat/bean/ResponseQueryOrderEvaluate: the evaluation of one order (uo_id), empty until there is one.
        s.routes.post("/h/player/order/currentEvaluate") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val (order, sk) = find(s, c.int("uo_id")) ?: return@post fail(404, "订单不存在")
            if (me.uid != order.uid && me.uid != sk.uid) return@post fail(403, "无权查看该订单")
            val r = lifeOf(s, order).review
            val u = s.users.byUid[order.uid]
            ok(mapOf("list" to listOfNotNull(r?.let {
                linkedMapOf("id" to order.id, "uid" to (it.uid.toIntOrNull() ?: 0), "nickname" to u?.nickname.orEmpty(),
                    "avatar_small" to u?.avatarSmall.orEmpty(), "content" to it.content, "star" to it.star,
                    "label" to it.label, "create_time" to it.time)
            })))
        }
        quickGroup(s)
    }

    /** The order group of a quick order (FriendRoutes' enterOrderGroup forms it): identity, member skill, dismissal, reports. */
    private fun quickGroup(s: BackendServer) {
        val f = s.friend
        fun group(c: Call) = f.quickOrders.firstOrNull { it.groupId.isNotEmpty() && it.groupId == c.str("id") }
        fun members(id: String) = synchronized(s.lock) { s.zim.groups[id]?.members?.toSet().orEmpty() }
        // type "1" is the orderer (who may dismiss), "2" a player of the group.
        s.routes.post("/h/player/quick/getTeamUserIdentity") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val q = group(c) ?: return@post fail(404, "群聊已解散")
            if (me.uid != q.uid && me.uid !in members(q.groupId)) return@post fail(403, "不在该群组中")
            val dismissed = synchronized(s.lock) { s.zim.groups[q.groupId]?.dismissed == true }
            ok(mapOf("type" to if (me.uid == q.uid) "1" else "2", "is_dissolve" to if (dismissed) "1" else "0"))
        }
        // A member tapped in the group: a player of the group's game opens its skill (us_id, user_type "2"),
        // anyone else their profile (user_type "1").
        s.routes.post("/h/player/quick/getGroupIdUserSkill") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val q = group(c) ?: return@post fail(404, "群聊已解散")
            val uid = c.str("touid")
            if (uid != q.uid && uid !in members(q.groupId)) return@post fail(404, "该用户不在群聊中")
            val sk = f.skills.firstOrNull { it.uid == uid && it.gameId == q.gameId && it.on && uid != q.uid }
            ok(mapOf("us_id" to sk?.id?.toString().orEmpty(), "user_type" to if (sk != null) "2" else "1"))
        }
        s.routes.post("/h/player/quick/dismissOrderGroup") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val q = group(c) ?: return@post fail(404, "群聊已解散")
            if (me.uid != q.uid) return@post fail(403, "只有下单用户可以解散群聊")
            s.zim.dismissGroup(q.groupId)
            f.quickOrders -= q
            ok()
        }
        s.routes.post("/h/player/quick/groupChat") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val q = group(c) ?: return@post fail(404, "群聊已解散")
            if (me.uid != q.uid && me.uid !in members(q.groupId)) return@post fail(403, "不在该群组中")
            s.orders.groupReports += listOf(q.groupId, me.uid, c.str("type"), c.str("content"))
            ok(mapOf("is_black" to "0"))
        }
    }

    private fun find(s: BackendServer, id: Int): Pair<Order, Skill>? {
        val order = s.friend.orders.firstOrNull { it.id == id } ?: return null
        val sk = s.friend.skills.firstOrNull { it.id == order.skillId } ?: return null
        return order to sk
    }

    /** The order's life, with the timeouts applied: an unaccepted order times out (paid back), a served one completes. */
    fun lifeOf(s: BackendServer, order: Order): OrderLife {
        val life = s.orders.life.getOrPut(order.id) { OrderLife(System.currentTimeMillis()) }
        if (life.status == 5 && countdown(life, order) == 0) {
            life.status = 4
            refund(s, order)
        } else if (life.status == 6 && countdown(life, order) == 0) {
            life.status = 1
            s.friend.skills.firstOrNull { it.id == order.skillId }?.let { credit(s, order, it) }
        }
        return life
    }

    /** Seconds left to accept (waiting) or of service (in service); 0 otherwise. */
    private fun countdown(life: OrderLife, order: Order): Int {
        val now = System.currentTimeMillis()
        val left = when (life.status) {
            5 -> ACCEPT_SECONDS - (now - life.created) / 1000
            6 -> SERVICE_SECONDS_PER_UNIT.toLong() * order.number - (now - life.accepted) / 1000
            else -> 0
        }
        return left.coerceAtLeast(0).toInt()
    }

    private fun refund(s: BackendServer, order: Order) {
        s.friend.wallet[order.uid] = (s.friend.wallet[order.uid] ?: 0L) + order.paid
    }

    /** A completed order's diamonds go to the player's earnings (WalletRoutes, in cents: 10 diamonds a yuan, as recharge
     *  sells them), less the share of the guild the player is in. */
    private fun credit(s: BackendServer, order: Order, sk: Skill) {
        val rate = s.guilds.members.firstOrNull { it.uid == sk.uid && it.status == "1" }?.orderRate ?: 100
        WalletRoutes.state(s).earnings.merge(sk.uid, order.paid * 10 * rate / 100, Long::plus)
    }

    private fun detail(s: BackendServer, order: Order, sk: Skill, asPlayer: Boolean): Map<String, Any?> {
        val life = lifeOf(s, order)
        val other = s.users.byUid[if (asPlayer) order.uid else sk.uid]
        val g = s.friend.game(sk.gameId)
        val price = FriendRoutes.prices(sk).firstOrNull { it["id"] == order.priceId }
        return linkedMapOf(
            "uo_id" to order.id, "status" to life.status, "uid" to order.uid, "touid" to other?.uid.orEmpty(),
            "is_evaluate" to if (life.review != null) 1 else 0, "avatar_small" to other?.avatarSmall.orEmpty(),
            "nickname" to other?.nickname.orEmpty(), "skill_name" to g?.name.orEmpty(), "skill_icon" to g?.thumb.orEmpty(),
            "number" to order.number, "price" to (price?.get("price") ?: 0).toString(),
            "price_total" to order.paid.toString(), "method" to (price?.get("method") ?: sk.method).toString(),
            "des" to order.des, "orderno" to orderNo(order, life), "create_time" to life.created / 1000,
            "cancel_reason" to life.cancelReason, "receive_time_countdown" to countdown(life, order)
        )
    }

    private fun orderNo(order: Order, life: OrderLife) =
        java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(java.util.Date(life.created)) +
            order.id.toString().padStart(6, '0')

    /** An order_notice push (type 2, the new or changed order) to the other side (PushMessageReceiver posts it). */
    fun notice(s: BackendServer, order: Order, sk: Skill, to: String) {
        val life = lifeOf(s, order)
        val buyer = to == order.uid
        val other = s.users.byUid[if (buyer) sk.uid else order.uid]
        val item = linkedMapOf("id" to order.id, "touid" to (other?.uid?.toIntOrNull() ?: 0), "skill_id" to sk.gameId,
            "status" to life.status, "total" to order.paid.toString(), "number" to order.number, "type" to if (buyer) 1 else 2,
            "update_time" to System.currentTimeMillis() / 1000, "create_time" to life.created / 1000,
            "name" to s.friend.game(sk.gameId)?.name.orEmpty(), "avatar_small" to other?.avatarSmall.orEmpty(),
            "nickname" to other?.nickname.orEmpty(), "method" to sk.method, "is_evaluate" to if (life.review != null) 1 else 0,
            "us_id" to sk.id.toString(), "receive_time_countdown" to countdown(life, order), "uo_id" to order.id.toString())
        s.push.sendCustom(to, Json.write(mapOf("method" to "order_notice",
            "orderInfo" to Json.write(mapOf("type" to 2, "item" to item)))))
    }
}
