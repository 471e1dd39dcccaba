// Stand-in for the app's own backend: the content-link pages (agreements, policies, rules) that LinkUrls names.
package standin.backend

object ContentRoutes {
    /** The stored pages: link id -> title. The debug and release ids of LinkUrls both name a page. */
    val pages = mutableMapOf(
        "1" to "用户协议", "11" to "用户协议", "2" to "隐私政策", "12" to "隐私政策",
        "3" to "星光充值服务协议", "13" to "星光充值服务协议", "4" to "结算条款", "14" to "结算条款",
        "5" to "社区规则", "6" to "社区规则", "7" to "免责声明"
    )

    fun register(s: BackendServer) {
        // A browser (the WebView) gets the page; the app's API client gets the page's address in the envelope.
        s.routes.get("h/app/content/link") { c ->
            val id = c.query["id"].orEmpty()
            val title = pages[id]
            when {
                c.header("accept")?.contains("html") != true ->
                    if (title == null) fail(404, "没有该内容") else ok("${s.baseUrl}h/app/content/link?id=$id")
                title == null -> Raw(404, "text/html; charset=utf-8", "<html><body>没有该内容</body></html>".toByteArray())
                else -> Raw(200, "text/html; charset=utf-8", page(id, title).toByteArray())
            }
        }
    }

    fun page(id: String, title: String) =
        "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>内容编号 $id</p></body></html>"
}
