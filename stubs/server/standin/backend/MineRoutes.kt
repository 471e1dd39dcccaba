// Stand-in for the app's own backend: the Mine tab (profile edit, follow/fans/friend/visitor lists, blacklist,
// teenage mode, feedback, my card, the album, the order list), answered from the accounts and follows the server holds.
package standin.backend

import java.time.LocalDate
import java.time.ZoneId

object MineRoutes {
    /** Fields the server lets change once per calendar month (mine/EditInfoActivity's toast). */
    val monthlyFields = listOf("join_circle_duration", "gender_orientation", "social_orientation", "interest_attitude")
    var pageSize = 20

    class State {
        /** uid -> (field -> "yyyy-MM" of its last change). */
        val lastChange = HashMap<String, HashMap<String, String>>()
        /** uid -> (visitor uid -> (visits, last visit seconds)), newest last. */
        val visits = HashMap<String, LinkedHashMap<String, Pair<Int, Long>>>()
        /** uid -> (blocked uid -> row id). */
        val blacklist = HashMap<String, LinkedHashMap<String, String>>()
        var nextBlackId = 1
        /** uid -> teenage-mode password. */
        val youthPasswords = HashMap<String, String>()
        /** (uid, description, photos) in the order sent. */
        val feedback = mutableListOf<Triple<String, String, String>>()
        /** uid -> album photos (id, url, upload seconds), newest first. */
        val albums = HashMap<String, MutableList<Triple<Int, String, Long>>>()
        var nextPhotoId = 1
    }

    private val states = java.util.WeakHashMap<BackendServer, State>()
    fun state(s: BackendServer): State = synchronized(states) { states.getOrPut(s) { State() } }

    fun register(s: BackendServer) {
        val st = state(s)
        // Another user's info page counts as a visit; the own page gets the visitor count.
        val info = s.routes.find("POST", "h/app/information/index")!!.handler
        s.routes.post("h/app/information/index") { c ->
            val me = c.user
            val to = c.str("touid")
            val r = info(c)
            if (me == null || r !is Reply || r.code != 1) return@post r
            if (to.isNotEmpty() && to != me.uid) {
                val seen = st.visits.getOrPut(to) { linkedMapOf() }
                val n = seen.remove(me.uid)?.first ?: 0
                seen[me.uid] = (n + 1) to System.currentTimeMillis() / 1000
                return@post r
            }
            @Suppress("UNCHECKED_CAST")
            val user = (r.data as Map<String, Any?>)["user"] as Map<String, Any?>
            ok(mapOf("user" to user + ("visitor_count" to st.visits[me.uid].orEmpty().size.toString())), r.msg)
        }

        s.routes.post("h/app/personage/edit") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            if (c.body.containsKey("nickname") && c.str("nickname").isBlank()) return@post fail(400, "昵称不能为空")
            val month = LocalDate.now(ZoneId.systemDefault()).toString().take(7)
            val changes = st.lastChange.getOrPut(me.uid) { hashMapOf() }
            // Only a change from a set value counts (a first choice is free); the code "0" is no join time.
            val changed = monthlyFields.filter { c.body.containsKey(it) && field(me, it).isNotEmpty() && code(c.str(it)) != field(me, it) }
            if (changed.any { changes[it] == month }) return@post fail(0, "自然月内只支持一次修改")
            changed.forEach { changes[it] = month }
            with(me) {
                if (c.body.containsKey("nickname")) nickname = c.str("nickname").trim()
                if (c.body.containsKey("signature")) signature = c.str("signature")
                if (c.body.containsKey("birth_date") && c.long("birth_date") > 0) birthDate = c.long("birth_date")
                if (c.body.containsKey("height")) height = c.int("height", height)
                if (c.body.containsKey("weight")) weight = c.int("weight", weight)
                if (c.body.containsKey("avatar") && c.str("avatar").isNotEmpty()) {
                    avatar = c.str("avatar"); avatarSmall = avatar
                }
                if (c.body.containsKey("personality_iam")) personalityIam = labels(c.str("personality_iam"))
                if (c.body.containsKey("personality_like")) personalityLike = labels(c.str("personality_like"))
                if (c.body.containsKey("personality_refuse")) personalityRefuse = labels(c.str("personality_refuse"))
                if (c.body.containsKey("combat_experience")) combatExperience = code(c.str("combat_experience"))
                if (c.body.containsKey("join_circle_duration")) joinCircleDuration = code(c.str("join_circle_duration"))
                if (c.body.containsKey("gender_orientation")) genderOrientation = c.str("gender_orientation")
                if (c.body.containsKey("social_orientation")) socialOrientation = c.str("social_orientation")
                if (c.body.containsKey("interest_attitude")) interestAttitude = c.str("interest_attitude")
            }
            ok(mapOf("info" to me.entity()), "修改成功")
        }

        fun page(c: Call, all: List<User>) = all.drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize)
        fun following(uid: String) = s.users.follows[uid].orEmpty()
        fun fans(uid: String) = s.users.follows.filterValues { uid in it }.keys
        fun card(u: User) = linkedMapOf<String, Any?>(
            "nickname" to u.nickname, "avatar_small" to u.avatarSmall, "signature" to u.signature,
            "is_real" to u.real, "gender" to u.gender, "age" to u.age().toString()
        )

        // mine/bean/FollowBean: touid, is_mutual, is_Follow.
        s.routes.post("h/app/news/getFollowList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val fans = fans(me.uid)
            ok(mapOf("list" to page(c, following(me.uid).mapNotNull { s.users.byUid[it] }).map {
                card(it) + mapOf("touid" to it.uid.toLong(), "is_mutual" to if (it.uid in fans) "1" else "0", "is_Follow" to 1)
            }))
        }
        // mine/bean/FansBean: uid, is_mutual (the caller follows back).
        s.routes.post("h/app/news/getFansList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val mine = following(me.uid)
            ok(mapOf("list" to page(c, fans(me.uid).mapNotNull { s.users.byUid[it] }).map {
                card(it) + mapOf("uid" to it.uid.toLong(), "is_mutual" to if (it.uid in mine) "1" else "0")
            }))
        }
        // mine/bean/FriendBean: both follow each other.
        s.routes.post("h/app/news/getFriendList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val fans = fans(me.uid)
            ok(mapOf("list" to page(c, following(me.uid).filter { it in fans }.mapNotNull { s.users.byUid[it] }).map {
                card(it) + mapOf("uid" to me.uid.toLong(), "touid" to it.uid.toLong(), "is_mutual" to "1")
            }))
        }
        // mine/bean/VisitorBean: newest visit first.
        s.routes.post("h/app/news/getVisitorList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val seen = st.visits[me.uid].orEmpty().entries.reversed()
            val rows = seen.mapNotNull { (uid, v) -> s.users.byUid[uid]?.let { Triple(it, v.first, v.second) } }
            ok(mapOf("list" to rows.drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize).map { (u, n, t) ->
                card(u) + mapOf("id" to u.uid.toLong(), "type" to 1, "count" to n, "time" to t, "opposite_uid" to u.uid.toLong())
            }))
        }

        // mine/bean/MineFootprintUserBean: the users whose pages I opened, newest visit first.
        s.routes.post("/h/app/news/getBrowseList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val seen = st.visits.mapNotNull { (to, v) -> v[me.uid]?.let { s.users.byUid[to]?.to(it) } }.sortedByDescending { it.second.second }
            ok(mapOf("list" to seen.drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize).map { (u, v) ->
                card(u) + mapOf("id" to u.uid, "type" to "1", "count" to v.first.toString(), "time" to v.second.toString(),
                    "opposite_uid" to u.uid, "city" to u.addressCity)
            }))
        }

        // mine/bean/BlackUserBean.
        s.routes.post("h/app/black/getList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to st.blacklist[me.uid].orEmpty().mapNotNull { (to, id) ->
                s.users.byUid[to]?.let {
                    mapOf("id" to id, "uid" to me.uid, "touid" to to, "to_nickname" to it.nickname,
                        "to_avatar_small" to it.avatarSmall, "gender" to it.gender, "age" to it.age().toString())
                }
            }))
        }
        s.routes.post("h/app/black/add") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (to !in s.users.byUid || to == me.uid) return@post fail(404, "用户不存在")
            st.blacklist.getOrPut(me.uid) { linkedMapOf() }.getOrPut(to) { (st.nextBlackId++).toString() }
            ok(msg = "拉黑成功")
        }
        s.routes.post("h/app/black/remove") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val list = st.blacklist[me.uid] ?: return@post fail(404, "不在黑名单中")
            val to = c.str("touid")
            val key = list.keys.firstOrNull { it == to || list[it] == c.str("id") } ?: return@post fail(404, "不在黑名单中")
            list.remove(key)
            ok(msg = "解除黑名单成功")
        }

        // mine/bean/RequestTeenageModePsw: password and password_ok must agree (4 digits).
        s.routes.post("h/user/youth/setPassword") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = c.str("password")
            if (!Regex("\\d{4}").matches(p)) return@post fail(400, "请输入4位数字密码")
            if (p != c.str("password_ok")) return@post fail(400, "两次输入的密码不一致")
            st.youthPasswords[me.uid] = p
            me.youthMode = "1"
            ok(msg = "青少年模式已开启")
        }
        // mine/bean/RequestTeenageModeState: type 1 = on, 2 = off; the password must match the one set.
        s.routes.post("h/user/youth/modeSwitch") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val set = st.youthPasswords[me.uid] ?: return@post fail(400, "请先设置密码")
            if (c.str("password") != set) return@post fail(400, "密码错误")
            me.youthMode = if (c.int("type", 1) == 1) "1" else "0"
            ok(msg = if (me.youthMode == "1") "青少年模式已开启" else "青少年模式已关闭")
        }

        // mine/bean/RequestFeedback: description (≤300) and photo, a JSON array of up to 3 urls (or "").
        s.routes.post("h/app/personage/feedback") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val text = c.str("description").trim()
            if (text.isEmpty()) return@post fail(400, "请输入反馈内容")
            if (text.length > 300) return@post fail(400, "反馈内容不能超过300字")
            val photos = (Json.parse(c.str("photo")) as? List<*>).orEmpty().map { Call.text(it) }
            if (photos.size > 3) return@post fail(400, "最多上传3张图片")
            st.feedback += Triple(me.uid, text, photos.joinToString(","))
            ok(msg = "提交成功")
        }

        // mine/bean/ResponseMyCard: the invite code is the uid (a registered uid joins free), the link its page here.
        s.routes.post("h/app/personage/myNameCard") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            ok(linkedMapOf("link" to "${s.baseUrl}h/app/invite?code=${me.uid}", "invite_code" to me.uid, "avatar_small" to me.avatarSmall))
        }
        s.routes.get("h/app/invite") { c ->
            val from = s.users.byUid[c.query["code"].orEmpty()]
            if (from == null) Raw(404, "text/html; charset=utf-8", "<html><body>邀请码无效</body></html>".toByteArray())
            else Raw(200, "text/html; charset=utf-8", "<html><body>${from.nickname} 邀请你加入，邀请码 ${from.uid}</body></html>".toByteArray())
        }
        // chat/bean/ResponseOrderMsgList (订单消息): my orders, placed (type 1) and taken as a player (type 2), newest first.
        s.routes.post("/h/player/order/index") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val f = s.friend
            val rows = f.orders.reversed().mapNotNull { o ->
                val sk = f.skills.firstOrNull { it.id == o.skillId } ?: return@mapNotNull null
                val type = if (o.uid == me.uid) 1 else if (sk.uid == me.uid) 2 else return@mapNotNull null
                val other = s.users.byUid[if (type == 1) sk.uid else o.uid]
                val life = OrderRoutes.lifeOf(s, o)
                linkedMapOf("id" to o.id, "touid" to (other?.uid?.toIntOrNull() ?: 0), "skill_id" to sk.gameId, "status" to life.status,
                    "total" to o.paid.toString(), "number" to o.number, "type" to type, "update_time" to o.time, "create_time" to o.time,
                    "name" to f.game(sk.gameId)?.name.orEmpty(), "avatar_small" to other?.avatarSmall.orEmpty(),
                    "nickname" to other?.nickname.orEmpty(),
                    "method" to (FriendRoutes.prices(sk).firstOrNull { it["id"] == o.priceId }?.get("method") ?: sk.method),
                    "is_evaluate" to if (life.review != null) 1 else 0, "us_id" to sk.id.toString(), "uo_id" to o.id.toString())
            }
            ok(mapOf("list" to rows.drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize)))
        }
        // mine/bean/ResponseAlbum: a user's album, a page at a time; the owner adds (photo: a JSON array of urls) and deletes.
        s.routes.post("h/app/personage/myAlbumList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (s.users.byUid[to] == null) return@post fail(404, "用户不存在")
            ok(mapOf("list" to st.albums[to].orEmpty().drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize).map {
                linkedMapOf("id" to it.first.toString(), "photo" to it.second, "status" to 1, "create_time" to it.third, "thumb" to "")
            }))
        }
        s.routes.post("h/app/personage/myAlbumUpload") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val urls = (Json.parse(c.str("photo")) as? List<*>).orEmpty().map { Call.text(it) }.filter { it.isNotBlank() }
            if (urls.isEmpty()) return@post fail(400, "请选择照片")
            val album = st.albums.getOrPut(me.uid) { mutableListOf() }
            urls.forEach { album.add(0, Triple(st.nextPhotoId++, it, System.currentTimeMillis() / 1000)) }
            ok(msg = "上传成功")
        }
        s.routes.post("h/app/personage/myAlbumDelete") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            if (st.albums[me.uid]?.removeIf { it.first.toString() == c.str("id") } != true) return@post fail(400, "照片不存在")
            ok(msg = "删除成功")
        }
    }

    /** An experience or join-time code as kept: "0" (none chosen) is empty. */
    private fun code(v: String) = if (v == "0") "" else v

    /** Labels as the app reads them back, "·"-joined; it sends a JSON array ([""] for none). */
    fun labels(v: String): String = (runCatching { Json.parse(v) }.getOrNull() as? List<*>)
        ?.map { Call.text(it).trim() }?.filter { it.isNotEmpty() }?.joinToString("·") ?: v

    private fun field(u: User, name: String): String = when (name) {
        "join_circle_duration" -> u.joinCircleDuration
        "gender_orientation" -> u.genderOrientation
        "social_orientation" -> u.socialOrientation
        else -> u.interestAttitude
    }
}
