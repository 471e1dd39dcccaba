// Stand-in for the app's own backend: the message screens' calls (notice settings, system notices).
package standin.backend

/** Per-user message state of one server: notice switches and system notices. */
class MessageStore {
    /** The eight notice switches (message/MessagePushSettingActivity); a user without an entry has all on. */
    val noticeKeys = listOf("msg_comment", "msg_like", "msg_news", "msg_system_news", "msg_follow", "msg_visitor", "msg_interact", "msg_order")
    val notices = HashMap<String, MutableMap<String, Int>>()

    /** One system notice for a user; delivered once it has been handed out by getSystemNoticeList. */
    class SystemNotice(val id: Long, val content: String, val time: Long, var delivered: Boolean = false)

    val systemNotices = HashMap<String, MutableList<SystemNotice>>()
    private var nextNoticeId = 1L

    fun settingsOf(uid: String): MutableMap<String, Int> = notices.getOrPut(uid) { noticeKeys.associateWith { 1 }.toMutableMap() }

    /** Queues a system notice for uid and counts it among the tab bar's unread system notices. */
    @Synchronized
    fun addSystemNotice(uid: String, content: String, time: Long = System.currentTimeMillis() / 1000) {
        systemNotices.getOrPut(uid) { mutableListOf() } += SystemNotice(nextNoticeId++, content, time)
        MainRoutes.unread.getOrPut(uid) { mutableMapOf() }.merge("system_news", 1, Int::plus)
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
                mapOf("sId" to it.id, "id" to it.id, "method" to "system", "content" to it.content, "create_time" to it.time, "isRead" to false)
            }))
        }
    }
}
