// Stand-in for the app's own backend: the message and one-to-one chat screens' calls (notice settings, system
// notices, interactions, the sticker catalogue, chat settings and remarks, message reports).
package standin.backend

/** Per-user message state of one server: notice switches, system notices and interactions. */
class MessageStore {
    /** The eight notice switches (message/MessagePushSettingActivity); a user without an entry has all on. */
    val noticeKeys = listOf("msg_comment", "msg_like", "msg_news", "msg_system_news", "msg_follow", "msg_visitor", "msg_interact", "msg_order")
    val notices = HashMap<String, MutableMap<String, Int>>()

    /** One system notice for a user; delivered once it has been handed out by getSystemNoticeList. */
    class SystemNotice(val id: Long, val content: String, val time: Long, var delivered: Boolean = false)

    val systemNotices = HashMap<String, MutableList<SystemNotice>>()
    private var nextNoticeId = 1L

    /** Another user's [action] (1 like, 2 comment or reply, 3 follow) reaching a user, on a post (postId) or the user
     *  (postId 0); [ltext] says what was done, [rtext] is the comment's text; read (1) once handed out by getInteractList. */
    class Interaction(val id: Long, val uid: String, val action: Int, val postId: Int, val ltext: String, val rtext: String,
                      val time: Long, var read: Int = 0)

    val interactions = HashMap<String, MutableList<Interaction>>()
    private var nextInteractionId = 1L
    var pageSize = 10

    /** One sticker class: its id (class "1" holds the emoji: each icon an HTML character reference the chat shows as text), tab icon and stickers (id, icon, play). */
    class EmoteClass(val cid: String, val icon: String, val emotes: List<Triple<Int, String, String>>)

    /** The sticker catalogue and its versions; a client holding the current version gets no list back. */
    var classVersion = "2"
    val listVersions = HashMap<String, String>()
    val emoteClasses = mutableListOf(
        EmoteClass("1", "files/emote/emoji.png", listOf(128512, 128514, 128525, 128557, 128077, 127918, 10084, 127881)
            .mapIndexed { i, code -> Triple(i + 1, "&#$code;", "") }),
        EmoteClass("2", "files/emote/class2.png", (1..6).map { Triple(it, "files/emote/$it.png", "files/emote/$it.gif") })
    )

    /** uid -> (peer uid -> remark). */
    val remarks = HashMap<String, MutableMap<String, String>>()
    /** uid -> the uids that user blocked (kept in step with h/app/black/add and remove). */
    val blocks = HashMap<String, MutableSet<String>>()
    /** One reported chat message: sender, receiver, type code (1 text ... 8 shared post) and content. */
    class Report(val uid: String, val touid: String, val type: String, val content: String)
    val reports = mutableListOf<Report>()
    /** uid -> the peers whose chat page that user opened. */
    val openedChats = HashMap<String, MutableSet<String>>()

    fun blocked(uid: String, by: String) = uid in blocks[by].orEmpty()

    fun settingsOf(uid: String): MutableMap<String, Int> = notices.getOrPut(uid) { noticeKeys.associateWith { 1 }.toMutableMap() }

    /** Queues a system notice for uid and counts it among the tab bar's unread system notices. */
    @Synchronized
    fun addSystemNotice(uid: String, content: String, time: Long = System.currentTimeMillis() / 1000) {
        systemNotices.getOrPut(uid) { mutableListOf() } += SystemNotice(nextNoticeId++, content, time)
        MainRoutes.unread.getOrPut(uid) { mutableMapOf() }.merge("system_news", 1, Int::plus)
    }

    /** Records [from]'s interaction for uid (not one's own) and counts it among the tab bar's unread interactions. */
    @Synchronized
    fun addInteraction(uid: String, from: String, action: Int, postId: Int, ltext: String, rtext: String = "") {
        if (uid == from) return
        interactions.getOrPut(uid) { mutableListOf() } +=
            Interaction(nextInteractionId++, from, action, postId, ltext, rtext, System.currentTimeMillis() / 1000)
        MainRoutes.unread.getOrPut(uid) { mutableMapOf() }.merge("interact", 1, Int::plus)
    }
}

object MessageRoutes {
    fun register(s: BackendServer) {
        val m = s.message
        // db/message/MessageSettingEntity: the caller's eight switches.
        s.routes.post("/h/app/personage/getMessageNoticeSetting") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            ok(m.settingsOf(me.uid).toMap())
        }
        // One Message*SettingRequest per switch: the body names the switches it changes (0 off, 1 on).
        s.routes.post("/h/app/personage/modifyMessageNoticeSetting") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val changed = m.noticeKeys.filter { it in c.body }
            if (changed.isEmpty()) return@post fail(400, "参数错误")
            if (changed.any { c.int(it, -1) !in 0..1 }) return@post fail(400, "参数错误")
            val settings = m.settingsOf(me.uid)
            changed.forEach { settings[it] = c.int(it) }
            ok()
        }
        // message/bean/MessageSystemResponse: the system notices not handed out before (oldest first);
        // handing them out clears the unread system-notice count.
        s.routes.post("/h/app/news/getSystemNoticeList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val fresh = synchronized(m) {
                m.systemNotices[me.uid].orEmpty().filter { !it.delivered }.onEach { it.delivered = true }
            }
            MainRoutes.unread[me.uid]?.remove("system_news")
            ok(mapOf("list" to fresh.map {
                mapOf("id" to it.id, "method" to "system", "content" to it.content, "create_time" to it.time, "isRead" to false)
            }))
        }
            // The blacklist itself is MineRoutes'; chat settings and message reports read who blocked whom.
        for (path in listOf("h/app/black/add", "h/app/black/remove")) {
            val base = s.routes.find("POST", path)!!
            s.routes.post(path) { c ->
                val reply = base.handler(c)
                val me = c.user
                if (me != null && reply is Reply && reply.code == 1) {
                    val to = c.str("touid")
                    if (path.endsWith("add")) m.blocks.getOrPut(me.uid) { mutableSetOf() } += to
                    else m.blocks[me.uid]?.remove(to)
                }
                reply
            }
        }
        // A like of a post (module 1) or of a profile (module 4), a comment or reply and a new follow become an
        // interaction of the user they reach (the post's author, the one answered, the one liked or followed).
        for (path in listOf("h/app/information/like", "h/app/circle/commentSubmit", "h/app/circle/follow")) {
            val base = s.routes.find("POST", path)!!
            s.routes.post(path) { c ->
                val followed = c.user?.let { c.str("touid") in s.users.follows[it.uid].orEmpty() } ?: true
                val reply = base.handler(c)
                val me = c.user
                @Suppress("UNCHECKED_CAST")
                val data = (reply as? Reply)?.takeIf { it.code == 1 }?.data as? Map<String, Any?>
                if (me != null && data != null) when (path) {
                    "h/app/information/like" -> if (data["status"] == 1) when (c.str("module")) {
                        "1" -> s.posts.post(c.str("id"))?.let { m.addInteraction(it.uid, me.uid, 1, it.id, "赞了你的动态") }
                        "4" -> m.addInteraction(c.str("id"), me.uid, 1, 0, "赞了你")
                    }
                    "h/app/circle/commentSubmit" -> m.addInteraction(Call.text(data["touid"]), me.uid, 2, c.int("post_id"),
                        if (data["is_first"] == 1) "评论了你的动态" else "回复了你的评论", c.str("content").trim())
                    else -> if (!followed) m.addInteraction(c.str("touid"), me.uid, 3, 0, "关注了你")
                }
                reply
            }
        }
        // db/message/InteractiveMessageEntity: a page (p) of the caller's interactions, newest first, each with the
        // post it is on (type, text, media); the page handed out is read from then on, and reading clears the
        // unread interaction count.
        s.routes.post("/h/app/news/getInteractList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val page = m.interactions[me.uid].orEmpty().sortedByDescending { it.id }
                .drop((c.int("p", 1).coerceAtLeast(1) - 1) * m.pageSize).take(m.pageSize)
            val rows = page.map {
                val u = s.users.byUid[it.uid]
                val post = s.posts.post(it.postId)
                mapOf("id" to it.id, "method" to "interact", "uid" to it.uid, "nickname" to u?.nickname.orEmpty(),
                    "nickname_orig" to u?.nickname.orEmpty(), "remark" to m.remarks[me.uid]?.get(it.uid).orEmpty(),
                    "gender" to (u?.gender ?: 0), "age" to (u?.age() ?: 0), "avatar_small" to u?.avatarSmall.orEmpty(),
                    "read" to it.read, "module" to if (it.postId != 0) 1 else 4, "action" to it.action, "time" to it.time,
                    "data" to mapOf("type" to (post?.type ?: 0), "content" to post?.content.orEmpty(), "id" to it.postId,
                        "urls" to post?.urls.orEmpty().map { (play, thumb) -> mapOf("play" to play, "thumb" to thumb) },
                        "ltext" to it.ltext, "rtext" to it.rtext))
            }
            page.forEach { it.read = 1 }
            MainRoutes.unread[me.uid]?.remove("interact")
            ok(mapOf("list" to rows))
        }
        // message/bean/EmoteClassResponse: the classes when the client's class_version is not the current one.
        s.routes.post("/h/app/expression/getClassList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val stale = c.str("class_version") != m.classVersion
            ok(mapOf("class_version" to m.classVersion, "is_class" to if (stale) 1 else 0,
                "list" to if (stale) m.emoteClasses.map { mapOf("cid" to it.cid, "icon" to s.baseUrl + it.icon) } else emptyList()))
        }
        // message/bean/EmoteResponse: one class's stickers when the client's list_version is not the current one.
        s.routes.post("/h/app/expression/getList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val cls = m.emoteClasses.firstOrNull { it.cid == c.str("cid") } ?: return@post fail(404, "表情分类不存在")
            val version = m.listVersions.getOrPut(cls.cid) { "2" }
            val stale = c.str("list_version") != version
            ok(mapOf("list_version" to version, "is_list" to if (stale) 1 else 0,
                "list" to if (stale) cls.emotes.map { (id, icon, play) ->
                    if (cls.cid == "1") mapOf("id" to id, "cid" to cls.cid, "icon" to icon, "play" to play)
                    else mapOf("id" to id, "cid" to cls.cid, "icon" to s.baseUrl + icon, "play" to s.baseUrl + play)
                } else emptyList()))
        }
        // personal/bean/ResponseChatSetting: the peer's card, my remark for them, block and follow flags both ways;
        // an id that is no user (an order group's, WordChatRoomActivity) has no card, no block and no follow.
        s.routes.post("h/app/news/getChatSetting") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = s.users.byUid[c.str("touid")] ?: User(c.str("touid"), "")
            val iBlock = m.blocked(to.uid, by = me.uid)
            val theyBlock = m.blocked(me.uid, by = to.uid)
            val iFollow = to.uid in s.users.follows[me.uid].orEmpty()
            val theyFollow = me.uid in s.users.follows[to.uid].orEmpty()
            fun flag(b: Boolean) = if (b) "1" else "0"
            ok(mapOf("touid" to to.uid, "avatar_small" to to.avatarSmall, "nickname" to to.nickname,
                "remark" to m.remarks[me.uid]?.get(to.uid).orEmpty(),
                "is_active_black" to flag(iBlock), "is_passive_black" to flag(theyBlock), "is_mutual_black" to flag(iBlock && theyBlock),
                "is_black" to flag(iBlock || theyBlock), "is_black_id" to if (iBlock) to.uid else "",
                "is_active_follow" to flag(iFollow), "is_passive_follow" to flag(theyFollow), "is_mutual_follow" to flag(iFollow && theyFollow)))
        }
        // personal/bean/RequestUpdateRemark: a remark of at most 10 characters; an empty one clears it.
        s.routes.post("h/app/news/setRemark") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (to !in s.users.byUid) return@post fail(404, "用户不存在")
            val remark = c.str("remark").trim()
            if (remark.length > 10) return@post fail(400, "备注最多10个字")
            if (remark.isEmpty()) m.remarks[me.uid]?.remove(to) else m.remarks.getOrPut(me.uid) { mutableMapOf() }[to] = remark
            ok(msg = "修改成功")
        }
        // Opening a chat page (message/viewmodel/MessageViewModel.openChatPage).
        s.routes.post("h/app/news/privateMessageChat") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (to !in s.users.byUid) return@post fail(404, "用户不存在")
            m.openedChats.getOrPut(me.uid) { mutableSetOf() } += to
            ok()
        }
        // message/bean/UpdateMessageResponse: a sent message's report; is_black "1" when either side blocked the other.
        s.routes.post("h/app/news/privateChat") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val to = c.str("touid")
            if (to !in s.users.byUid) return@post fail(404, "用户不存在")
            val black = m.blocked(to, by = me.uid) || m.blocked(me.uid, by = to)
            if (!black) m.reports += MessageStore.Report(me.uid, to, c.str("type").ifEmpty { "1" }, c.str("content"))
            ok(mapOf("is_black" to if (black) "1" else "0"))
        }
    }
}
