// Stand-in for the content-check (moderation) service that ApiService names by absolute URL; the app's
// ContentCheckHostInterceptor sends those calls here. Text is checked against a word list; images,
// audio and video are judged from what was sent (the URL must name a file this server holds).
package standin.backend

class ContentCheck {
    /** Words a text may not contain (case-insensitive); tests and other server code may add to it. */
    val bannedWords = mutableSetOf("赌博", "色情", "毒品", "约炮", "代开发票", "fuck", "shit")
    /** Every check asked for: event id, kind, content, verdict. */
    val log = mutableListOf<List<String>>()

    fun textRisk(text: String): String =
        if (bannedWords.any { text.contains(it, ignoreCase = true) }) "REJECT" else "PASS"

    fun register(s: BackendServer) {
        val r = s.routes
        r.post("/text/v4", signed = false) { c ->
            val text = data(c)["text"]?.toString()
            bad(c) ?: if (text == null) fail(1902, "参数不合法") else verdict(c, "text", text, textRisk(text))
        }
        r.post("/image/v4", signed = false) { c ->
            val img = data(c)["img"]?.toString()
            bad(c) ?: if (img.isNullOrEmpty()) fail(1902, "参数不合法") else verdict(c, "image", img, mediaRisk(s, img))
        }
        r.post("/video/v4", signed = false) { c ->
            val url = data(c)["url"]?.toString()
            bad(c) ?: if (url.isNullOrEmpty()) fail(1902, "参数不合法") else verdict(c, "video", url, mediaRisk(s, url))
        }
        r.post("/audiomessage/v4", signed = false) { c ->
            val url = c.str("content")
            if (bad(c) != null) bad(c)!! else if (url.isEmpty()) fail(1902, "参数不合法") else {
                val risk = mediaRisk(s, url)
                log += listOf(c.str("eventId"), "audio", url, risk)
                Reply(1100, "成功", mapOf("riskLevel" to risk))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun data(c: Call) = c.body["data"] as? Map<String, Any?> ?: emptyMap()

    private fun bad(c: Call): Reply? = when {
        c.str("accessKey").isEmpty() -> fail(1901, "缺少accessKey")
        c.str("eventId").isEmpty() -> fail(1902, "参数不合法")
        else -> null
    }

    private fun verdict(c: Call, kind: String, content: String, risk: String): Reply {
        log += listOf(c.str("eventId"), kind, content, risk)
        return Reply(1100, "成功", null, mapOf("riskLevel" to risk))
    }

    /** PASS for a non-empty file held by this server (or a URL elsewhere, which it cannot judge); REJECT otherwise. */
    private fun mediaRisk(s: BackendServer, url: String): String {
        val key = url.substringAfter(s.baseUrl + "files/", "")
        if (!url.startsWith(s.baseUrl)) return "PASS"
        return if ((s.files.files[key]?.bytes?.size ?: 0) > 0) "PASS" else "REJECT"
    }
}
