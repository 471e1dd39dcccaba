// Stand-in for the IM service (ZIM) on the backend side: sessions, peer and group messages, per-user
// conversations (unread counts, pins, marks), history, deletes, revokes, blacklists and group dismissal.
// The im.zego.zim stand-in talks to it over POST /zim/* and long-polls /zim/poll for its events.
package standin.backend

import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ZimRelay(private val s: BackendServer) {
    class Session(val id: String, val uid: String) { val queue = LinkedBlockingQueue<Map<String, Any?>>() }
    class Conv(val id: String, val type: String) {
        var unread = 0
        var pinned = false
        val marks = sortedSetOf<Int>()
        val messageIds = mutableListOf<Long>()
        var updated = 0L
    }
    class Group(val id: String, var name: String) {
        val members = linkedSetOf<String>()
        var dismissed = false
    }

    val sessions = HashMap<String, Session>()
    val profiles = HashMap<String, Pair<String, String>>()
    val messages = HashMap<Long, Map<String, Any?>>()
    val convs = HashMap<String, LinkedHashMap<String, Conv>>()
    val groups = HashMap<String, Group>()
    val blacklists = HashMap<String, MutableSet<String>>()
    var revokeSeconds = 120L
    var pollSeconds = 20L
    private var nextId = 1L

    fun register(s: BackendServer) {
        val r = s.routes
        fun on(path: String, h: (Call, Session) -> Reply) = r.post("/zim/$path", signed = false) { c ->
            val me = sessions[c.header("x-zim-session").orEmpty()] ?: return@post fail(401, "not logged in", err("NOT_LOGGED_IN"))
            h(c, me)
        }
        r.post("/zim/login", signed = false) { c ->
            val uid = c.str("userID")
            if (uid.isEmpty()) return@post fail(400, "userID missing", err("INVALID_PARAMETER"))
            if (c.str("userName").isNotEmpty() || profiles[uid] == null) profile(uid, c.str("userName"), c.str("userAvatarUrl"))
            val session = Session(UUID.randomUUID().toString(), uid)
            sessions[session.id] = session
            session.queue.add(mapOf("event" to "unread", "total" to unreadTotal(uid, emptyList())))
            ok(mapOf("session" to session.id))
        }
        r.post("/zim/poll", signed = false, blocking = true) { c ->
            val me = synchronized(s.lock) { sessions[c.header("x-zim-session").orEmpty()] }
                ?: return@post fail(401, "not logged in", err("NOT_LOGGED_IN"))
            val first = me.queue.poll(pollSeconds, TimeUnit.SECONDS)
            val out = mutableListOf<Map<String, Any?>>()
            if (first != null) { out += first; me.queue.drainTo(out) }
            ok(mapOf("events" to out))
        }
        on("logout") { _, me -> sessions.remove(me.id); ok() }
        on("user/name") { c, me -> profile(me.uid, c.str("name"), profiles[me.uid]?.second.orEmpty()); ok(mapOf("name" to c.str("name"))) }
        on("user/avatar") { c, me -> profile(me.uid, profiles[me.uid]?.first.orEmpty(), c.str("url")); ok(mapOf("url" to c.str("url"))) }
        on("users") { c, _ ->
            val ids = c.list("userIDs").map { Call.text(it) }
            val (known, unknown) = ids.partition { profiles.containsKey(it) || s.users.byUid.containsKey(it) }
            ok(mapOf("users" to known.map { userInfo(it) }, "errors" to unknown.map { mapOf("userID" to it, "reason" to 404) }))
        }
        on("upload") { c, me ->
            val name = c.query["name"].orEmpty().substringAfterLast('/').ifEmpty { "file" }
            val path = s.files.put("zim/${me.uid}/${UUID.randomUUID()}/$name", c.rawBody, c.contentType.ifEmpty { "application/octet-stream" })
            ok(mapOf("url" to s.baseUrl + path))
        }
        on("send") { c, me -> send(me.uid, c.str("to"), c.str("conversationType"), c.body["message"] as? Map<String, Any?> ?: emptyMap()) }
        on("history") { c, me ->
            val conv = conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)
            // reverse (the default): the page before nextMessageID, else the page after it; oldest first either way.
            val ids = conv?.messageIds?.toList() ?: emptyList()
            val next = c.long("nextMessageID")
            val page = if (c.body["reverse"] != false) ids.filter { next <= 0 || it < next }.takeLast(c.int("count", 20))
                else ids.filter { it > next }.take(c.int("count", 20))
            ok(mapOf("messages" to page.map { view(messages[it]!!, me.uid) }))
        }
        on("messages/delete") { c, me ->
            val conv = conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)
            conv?.messageIds?.removeAll(c.list("messageIDs").map { Call.text(it).toLong() }.toSet())
            conv?.let { changed(me.uid, it, "UPDATED") }
            ok()
        }
        on("messages/deleteAll") { c, me ->
            conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)?.let {
                it.messageIds.clear(); it.unread = 0; changed(me.uid, it, "UPDATED"); unreadChanged(me.uid)
            }
            ok()
        }
        on("revoke") { c, me -> revoke(me.uid, c.long("messageID")) }
        on("conversations") { c, me ->
            val marks = c.list("marks").map { Call.text(it).toInt() }
            val types = c.list("types").map { Call.text(it) }
            var list = convs[me.uid].orEmpty().values
                .filter { types.isEmpty() || it.type in types }
                .filter { marks.isEmpty() || it.marks.any { m -> m in marks } }
                .sortedWith(compareByDescending<Conv> { it.pinned }.thenByDescending { it.updated })
            val next = c.str("nextConversationID")
            if (next.isNotEmpty()) list = list.dropWhile { it.id != next || it.type != c.str("nextConversationType") }.drop(1)
            ok(mapOf("conversations" to list.take(c.int("count", 50)).map { convView(me.uid, it) }))
        }
        on("conversation") { c, me ->
            val conv = conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)
                ?: return@on fail(404, "conversation does not exist", err("CONVERSATION_DOES_NOT_EXIST"))
            ok(mapOf("conversation" to convView(me.uid, conv)))
        }
        on("conversation/delete") { c, me ->
            convs[me.uid]?.remove(key(c.str("conversationType"), c.str("conversationID")))?.let {
                changed(me.uid, it, "DELETED"); unreadChanged(me.uid)
            }
            ok()
        }
        on("conversation/deleteAll") { _, me ->
            convs.remove(me.uid)?.values?.forEach { changed(me.uid, it, "DELETED") }
            unreadChanged(me.uid)
            ok()
        }
        on("conversation/pin") { c, me ->
            val conv = conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)
                ?: return@on fail(404, "conversation does not exist", err("CONVERSATION_DOES_NOT_EXIST"))
            conv.pinned = c.body["pinned"] == true
            changed(me.uid, conv, "UPDATED")
            ok()
        }
        on("conversation/mark") { c, me ->
            val failed = mutableListOf<Map<String, Any?>>()
            for (o in c.list("conversations")) {
                val m = o as Map<*, *>
                val conv = conv(me.uid, Call.text(m["conversationID"]), Call.text(m["conversationType"]), false)
                if (conv == null) { failed += mapOf("conversationID" to m["conversationID"], "conversationType" to m["conversationType"]); continue }
                if (c.body["marked"] == true) conv.marks += c.int("mark") else conv.marks -= c.int("mark")
                changed(me.uid, conv, "UPDATED")
            }
            ok(mapOf("failed" to failed))
        }
        on("conversation/clearUnread") { c, me ->
            conv(me.uid, c.str("conversationID"), c.str("conversationType"), false)?.let {
                it.unread = 0; changed(me.uid, it, "UPDATED"); unreadChanged(me.uid)
            }
            ok()
        }
        on("unread") { c, me -> ok(mapOf("total" to unreadTotal(me.uid, c.list("marks").map { Call.text(it).toInt() }))) }
        on("friends/search") { c, me ->
            val words = c.list("keywords").map { Call.text(it) }.filter { it.isNotEmpty() }
            val found = convs[me.uid].orEmpty().values.filter { it.type == "PEER" }.map { userInfo(it.id) }
                .filter { u -> words.isEmpty() || words.any { w -> Call.text(u["userName"]).contains(w, true) || u["userID"] == w } }
            val from = c.int("nextFlag")
            val page = found.drop(from).take(c.int("count", 20))
            ok(mapOf("friends" to page, "nextFlag" to if (from + page.size < found.size) from + page.size else 0))
        }
        on("blacklist/add") { c, me -> blacklists.getOrPut(me.uid) { mutableSetOf() } += c.list("userIDs").map { Call.text(it) }; ok(mapOf("errors" to emptyList<Any>())) }
        on("blacklist/remove") { c, me -> blacklists[me.uid]?.removeAll(c.list("userIDs").map { Call.text(it) }.toSet()); ok(mapOf("errors" to emptyList<Any>())) }
    }

    // ---- calls for other server code (order groups, tests acting as another user) ----

    fun profile(uid: String, name: String, avatar: String) { synchronized(s.lock) { profiles[uid] = name to avatar } }

    /** Adds members to a group; each has the group's conversation from then on, before anyone writes in it. */
    fun joinGroup(groupId: String, groupName: String, vararg uids: String) = synchronized(s.lock) {
        val g = groups.getOrPut(groupId) { Group(groupId, groupName) }
        if (groupName.isNotEmpty()) g.name = groupName
        g.members += uids
        uids.forEach { conv(it, groupId, "GROUP", true) }
    }

    /** Dismisses a group: every member gets onGroupStateChanged(DISMISSED); later sends to it fail. */
    fun dismissGroup(groupId: String) = synchronized(s.lock) {
        val g = groups[groupId] ?: return@synchronized
        g.dismissed = true
        g.members.forEach { queue(it, mapOf("event" to "groupState", "state" to "QUIT", "groupEvent" to "DISMISSED",
            "groupID" to g.id, "groupName" to g.name)) }
    }

    /**
     * Sends a text message as [from] (server code, or a test acting as another user). Its extendedData is the
     * sender's card as the app writes it (ZimChatManager's ExtendedData: userAvatar, userName, peer).
     */
    fun sendText(from: String, to: String, text: String, group: Boolean = false): Reply = synchronized(s.lock) {
        val card = userInfo(from)
        val extended = Json.write(mapOf("userAvatar" to card["userAvatarUrl"], "userName" to card["userName"], "peer" to ""))
        send(from, to, if (group) "GROUP" else "PEER", mapOf("type" to "TEXT", "message" to text, "extendedData" to extended))
    }

    /** Sends a custom message (subType 1 gift, 2 shared post, 3 emote, 10 game card) as [from], as ZimChatManager sends one. */
    fun sendCustom(from: String, to: String, message: String, subType: Int): Reply = synchronized(s.lock) {
        val card = userInfo(from)
        val extended = Json.write(mapOf("userAvatar" to card["userAvatarUrl"], "userName" to card["userName"], "peer" to ""))
        send(from, to, "PEER", mapOf("type" to "CUSTOM", "message" to message, "subType" to subType, "extendedData" to extended))
    }

    fun dropSessions(uid: String) = synchronized(s.lock) { sessions.values.removeIf { it.uid == uid } }

    // ---- the work ----

    private fun send(from: String, to: String, type: String, body: Map<String, Any?>): Reply {
        if (to.isEmpty() || type !in setOf("PEER", "GROUP")) return fail(400, "bad target", err("INVALID_PARAMETER"))
        val members: Set<String> = if (type == "PEER") {
            if (blacklists[to]?.contains(from) == true) return fail(403, "对方已将你拉黑", err("IN_BLACKLIST"))
            setOf(from, to)
        } else {
            val g = groups[to]
            if (g == null || g.dismissed || from !in g.members) return fail(403, "不在该群组中", err("NOT_GROUP_MEMBER"))
            g.members.toSet()
        }
        val id = nextId++
        val msg = body.filterKeys { it !in setOf("messageID", "conversationID", "direction", "sentStatus", "fileLocalPath") } +
            mapOf("messageID" to id, "senderUserID" to from, "to" to to, "conversationType" to type, "timestamp" to System.currentTimeMillis())
        messages[id] = msg
        for (uid in members) {
            val isNew = convs[uid]?.containsKey(key(type, convId(msg, uid))) != true
            val conv = conv(uid, convId(msg, uid), type, true)!!
            conv.messageIds += id
            conv.updated = msg["timestamp"] as Long
            if (uid != from) conv.unread++
            changed(uid, conv, if (isNew) "ADDED" else "UPDATED")
            if (uid != from) {
                queue(uid, mapOf("event" to if (type == "PEER") "peer" else "group", "from" to convId(msg, uid), "messages" to listOf(view(msg, uid))))
                unreadChanged(uid)
            }
        }
        return ok(mapOf("message" to view(msg, from)))
    }

    private fun revoke(uid: String, id: Long): Reply {
        val msg = messages[id] ?: return fail(404, "message does not exist", err("MESSAGE_DOES_NOT_EXIST"))
        if (msg["senderUserID"] != uid) return fail(403, "只能撤回自己的消息", err("NO_PERMISSION"))
        if (System.currentTimeMillis() - (msg["timestamp"] as Long) > revokeSeconds * 1000)
            return fail(403, "消息超过撤回时间", err("MESSAGE_EXCEEDS_REVOKE_TIME"))
        val revoked = msg.filterKeys { it in setOf("messageID", "senderUserID", "to", "conversationType", "timestamp", "extendedData") } +
            mapOf("type" to "REVOKE", "operatedUserID" to uid, "originalMessageType" to msg["type"])
        messages[id] = revoked
        val type = msg["conversationType"] as String
        val members = if (type == "PEER") setOf(uid, msg["to"] as String) else groups[msg["to"]]?.members.orEmpty()
        for (m in members) {
            val conv = conv(m, convId(revoked, m), type, false) ?: continue
            changed(m, conv, "UPDATED")
            if (m != uid) queue(m, mapOf("event" to "revoke", "messages" to listOf(view(revoked, m))))
        }
        return ok(mapOf("message" to view(revoked, uid)))
    }

    private fun err(name: String) = mapOf("error" to name)
    private fun key(type: String, id: String) = "$type:$id"

    private fun convId(msg: Map<String, Any?>, viewer: String): String =
        if (msg["conversationType"] == "GROUP" || msg["senderUserID"] != viewer) {
            if (msg["conversationType"] == "GROUP") msg["to"] as String else msg["senderUserID"] as String
        } else msg["to"] as String

    private fun conv(uid: String, id: String, type: String, create: Boolean): Conv? {
        val mine = convs.getOrPut(uid) { LinkedHashMap() }
        return if (create) mine.getOrPut(key(type, id)) { Conv(id, type) } else mine[key(type, id)]
    }

    private fun view(msg: Map<String, Any?>, viewer: String): Map<String, Any?> = msg + mapOf(
        "conversationID" to convId(msg, viewer),
        "direction" to if (msg["senderUserID"] == viewer) "SEND" else "RECEIVE", "sentStatus" to "SUCCESS"
    )

    private fun userInfo(uid: String): Map<String, Any?> {
        val p = profiles[uid]
        val u = s.users.byUid[uid]
        return mapOf("userID" to uid, "userName" to (p?.first?.ifEmpty { null } ?: u?.nickname.orEmpty()),
            "userAvatarUrl" to (p?.second?.ifEmpty { null } ?: u?.avatar.orEmpty()))
    }

    private fun convView(uid: String, c: Conv): Map<String, Any?> {
        val info = if (c.type == "PEER") userInfo(c.id) else mapOf("userName" to groups[c.id]?.name.orEmpty(), "userAvatarUrl" to "")
        return mapOf(
            "conversationID" to c.id, "type" to c.type, "conversationName" to info["userName"],
            "conversationAvatarUrl" to info["userAvatarUrl"], "unreadMessageCount" to c.unread, "isPinned" to c.pinned,
            "marks" to c.marks.toList(), "orderKey" to c.updated,
            "lastMessage" to c.messageIds.lastOrNull()?.let { view(messages[it]!!, uid) }
        )
    }

    private fun unreadTotal(uid: String, marks: List<Int>) =
        convs[uid].orEmpty().values.filter { marks.isEmpty() || it.marks.any { m -> m in marks } }.sumOf { it.unread }

    private fun changed(uid: String, c: Conv, event: String) =
        queue(uid, mapOf("event" to "conversation", "changes" to listOf(mapOf("event" to event, "conversation" to convView(uid, c)))))

    private fun unreadChanged(uid: String) = queue(uid, mapOf("event" to "unread", "total" to unreadTotal(uid, emptyList())))

    private fun queue(uid: String, event: Map<String, Any?>) = sessions.values.filter { it.uid == uid }.forEach { it.queue.add(event) }
}
