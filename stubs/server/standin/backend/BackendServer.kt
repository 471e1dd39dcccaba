// Stand-in for the app's own backend: a small HTTP server on 127.0.0.1 answering the ApiService paths
// from state kept in memory, plus the relays the IM (im.zego.zim) and push (cn.jpush) stand-ins use.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class BackendServer private constructor(private val http: HttpServer) {
    /** Guards all state; long polls wait outside it. */
    val lock = Any()
    val routes = Routes()
    val users = Users()
    val files = FileStore()
    val content = ContentCheck()
    val zim = ZimRelay(this)
    val push = PushRelay(lock)
    val friend = FriendStore()
    val posts = PostStore()
    val skills = SkillStore()
    val guilds = GuildStore()
    val hobby = HobbyStore()
    val message = MessageStore()
    val orders = OrderStore()

    val port: Int get() = http.address.port
    /** Host-root base URL, ending in "/" (AppConfigHolder.apiBaseUrl / testApiBaseUrl take this). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        LoginRoutes.register(this)
        RegisterRoutes.register(this)
        ConfigRoutes.register(this)
        UserRoutes.register(this)
        MineRoutes.register(this)
        ContentRoutes.register(this)
        MainRoutes.register(this)
        SignInRoutes.register(this)
        FriendRoutes.register(this)
        PostsRoutes.register(this)
        ProfileRoutes.register(this)
        SkillRoutes.register(this)
        GuildRoutes.register(this)
        HobbyRoutes.register(this)
        WalletRoutes.register(this)
        MessageRoutes.register(this)
        OrderRoutes.register(this)
        content.register(this)
        files.register(this)
        zim.register(this)
        push.register(this)
        http.createContext("/") { ex -> serve(ex) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
    }

    fun stop() {
        http.stop(0)
        if (System.getProperty(URL_PROPERTY) == baseUrl) System.clearProperty(URL_PROPERTY)
    }

    private fun serve(ex: HttpExchange) {
        val answer: Any = try {
            val path = ex.requestURI.rawPath
            val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
            val call = Call(
                this, ex.requestMethod, path, Call.parseQuery(ex.requestURI.rawQuery), headers,
                ex.requestBody.readBytes(), headers["content-type"].orEmpty()
            )
            val route = routes.find(call.method, path)
            when {
                route == null -> Raw(404, "application/json", Json.write(mapOf("code" to 404, "msg" to "no such path: $path")).toByteArray())
                route.signed && (call.header("stamp")?.toLongOrNull() == null || call.header("sign").isNullOrEmpty()) ->
                    fail(403, "签名错误")
                route.blocking -> route.handler(call)
                else -> synchronized(lock) { route.handler(call) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fail(500, "服务器错误: ${e.message}")
        }
        ex.use {
            val raw = when (answer) {
                is Raw -> answer
                is Reply -> Raw(200, "application/json; charset=utf-8", Json.write(
                    linkedMapOf<String, Any?>("code" to answer.code, "msg" to answer.msg).apply {
                        if (answer.data != null) put("data", answer.data)
                        putAll(answer.extra)
                    }
                ).toByteArray())
                else -> Raw(200, "application/json; charset=utf-8", Json.write(answer).toByteArray())
            }
            raw.headers.forEach { (k, v) -> it.responseHeaders.add(k, v) }
            it.responseHeaders.add("Content-Type", raw.contentType)
            it.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
            if (raw.bytes.isNotEmpty()) it.responseBody.write(raw.bytes)
        }
    }

    companion object {
        /** Set to baseUrl while a server runs; the ZIM and JPush stand-ins read it to find the server. */
        const val URL_PROPERTY = "standin.backend.url"

        /** Starts a server on 127.0.0.1 at [port] (0 = any free port; read it back from [BackendServer.port]). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = BackendServer(http)
            http.start()
            System.setProperty(URL_PROPERTY, server.baseUrl)
            println("[stand-in backend] listening on ${server.baseUrl}")
            return server
        }

        /** Runs the server alone: `main [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull()?.toIntOrNull() ?: 0)
            Thread.currentThread().join()
        }
    }
}
