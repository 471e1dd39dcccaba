// Stand-in for the app's own backend: the route table, the request (Call) and the code/msg/data envelope.
package standin.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.net.URLDecoder

/** The envelope the app's ResultAdapterFactory reads: code 1 (or 1100) is success; a null data is left out. */
class Reply(val code: Int, val msg: String, val data: Any?, val extra: Map<String, Any?> = emptyMap())

/** A non-envelope answer (uploaded files, the Qiniu form upload). */
class Raw(val status: Int, val contentType: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

fun ok(data: Any? = emptyMap<String, Any?>(), msg: String = "成功") = Reply(1, msg, data)
fun fail(code: Int, msg: String, data: Any? = null) = Reply(code, msg, data)

object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    fun parse(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)
    fun write(value: Any?): String = adapter.toJson(value)
}

/** One request as the handlers see it: JSON body fields, query, headers, and the signed-in user. */
class Call(
    val server: BackendServer, val method: String, val path: String, val query: Map<String, String>,
    val headers: Map<String, String>, val rawBody: ByteArray, val contentType: String
) {
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        if (!contentType.contains("json") && !rawBody.toString(Charsets.UTF_8).trimStart().startsWith("{")) emptyMap()
        else (runCatching { Json.parse(rawBody.toString(Charsets.UTF_8)) }.getOrNull() as? Map<String, Any?>) ?: emptyMap()
    }

    /** The user whose token the request carries (in a token header, or inside the sign); the request is their last activity. */
    val user: User? by lazy {
        (server.users.byToken(headers["token"]) ?: server.users.bySign(headers["sign"]))?.also { it.lastActive = System.currentTimeMillis() / 1000 }
    }

    fun header(name: String): String? = headers[name.lowercase()]
    fun str(name: String): String = text(body[name])
    fun int(name: String, default: Int = 0): Int = str(name).toDoubleOrNull()?.toInt() ?: default
    fun long(name: String, default: Long = 0): Long = str(name).toDoubleOrNull()?.toLong() ?: default
    fun list(name: String): List<Any?> = body[name] as? List<Any?> ?: emptyList()

    companion object {
        /** Moshi reads every JSON number as a Double: 3.0 is given back as "3". */
        fun text(v: Any?): String = when (v) {
            null -> ""
            is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
            else -> v.toString()
        }

        fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else
                URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }
}

/**
 * Route table: "METHOD /path" -> handler. signed = the app sends stamp and sign headers on it; blocking = the
 * handler waits (long poll) and so runs outside the server's state lock.
 */
class Routes {
    class Route(val signed: Boolean, val blocking: Boolean, val handler: (Call) -> Any)

    private val table = HashMap<String, Route>()

    fun post(path: String, signed: Boolean = true, blocking: Boolean = false, handler: (Call) -> Any) {
        table["POST " + norm(path)] = Route(signed, blocking, handler)
    }

    fun get(path: String, signed: Boolean = false, handler: (Call) -> Any) {
        table["GET " + norm(path)] = Route(signed, false, handler)
    }

    /** A path ending in a star takes every path under it (the file host). */
    fun find(method: String, path: String): Route? = table["$method ${norm(path)}"]
        ?: table.entries.firstOrNull { (k, _) ->
            k.endsWith("/*") && "$method ${norm(path)}".startsWith(k.dropLast(1))
        }?.value

    /** Paths with and without a leading "/" (ApiService has both) are one route. */
    fun norm(path: String) = "/" + path.trim('/').replace(Regex("/+"), "/")
}
