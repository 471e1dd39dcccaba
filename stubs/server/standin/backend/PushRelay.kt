// Stand-in for the push service (JPush) on the backend side: devices register, bind an alias, and poll
// their queue; server code (or POST /push/send) queues custom messages for an alias.
package standin.backend

import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class PushRelay(private val lock: Any) {
    class Device(val registrationId: String) {
        @Volatile var alias = ""
        val queue = LinkedBlockingQueue<Map<String, Any?>>()
    }

    val devices = HashMap<String, Device>()
    /** Messages for an alias no device holds yet; handed over when one binds it. */
    val offline = HashMap<String, MutableList<Map<String, Any?>>>()
    /** Every message queued: alias -> message (for tests that look at what was pushed). */
    val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    var pollSeconds = 20L

    fun register(s: BackendServer) {
        val r = s.routes
        r.post("/push/register", signed = false) { _ ->
            val d = Device(UUID.randomUUID().toString().replace("-", "").take(18))
            devices[d.registrationId] = d
            ok(mapOf("registrationId" to d.registrationId))
        }
        r.post("/push/alias", signed = false) { c ->
            val d = devices[c.str("registrationId")] ?: return@post fail(404, "unknown registrationId")
            if (c.body.containsKey("alias")) bind(d, c.str("alias"))
            ok(mapOf("alias" to d.alias))
        }
        r.post("/push/poll", signed = false, blocking = true) { c ->
            val d = synchronized(lock) { devices[c.str("registrationId")] } ?: return@post fail(404, "unknown registrationId")
            val first = d.queue.poll(pollSeconds, TimeUnit.SECONDS)
            val out = mutableListOf<Map<String, Any?>>()
            if (first != null) { out += first; d.queue.drainTo(out) }
            ok(mapOf("messages" to out))
        }
        r.post("/push/send", signed = false) { c ->
            val extra = c.body["extra"].let { if (it is String) it else Json.write(it ?: emptyMap<String, Any?>()) }
            ok(mapOf("delivered" to sendCustom(c.str("alias"), extra, c.str("message"), c.str("title"))))
        }
    }

    private fun bind(d: Device, alias: String) {
        d.alias = alias
        offline.remove(alias)?.forEach { d.queue.add(it) }
    }

    /** Queues a custom message (extra = the JSON the app's receiver reads) for [alias]; gives the devices reached. */
    fun sendCustom(alias: String, extra: String, message: String = "", title: String = ""): Int = synchronized(lock) {
        val msg = mapOf(
            "msgId" to UUID.randomUUID().toString(), "message" to message, "title" to title,
            "contentType" to "", "extra" to extra
        )
        sent += alias to msg
        val targets = devices.values.filter { it.alias == alias && alias.isNotEmpty() }
        if (targets.isEmpty()) offline.getOrPut(alias) { mutableListOf() } += msg
        targets.forEach { it.queue.add(msg) }
        targets.size
    }
}
