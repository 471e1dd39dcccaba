// Stand-in for the app's own backend: the app config (gift list, release, the user's new coupons) and the Qiniu upload token.
package standin.backend

object ConfigRoutes {
    /** The gift catalogue; giftVersion changes whenever the list does. */
    val gifts = mutableListOf(
        Gift(1, "玫瑰", 1), Gift(2, "棒棒糖", 5), Gift(3, "爱心", 10), Gift(4, "皇冠", 99), Gift(5, "跑车", 520)
    )
    var giftVersion = "1"
    var releaseVersion = "1"
    var releaseForce = 0
    var releaseNotes = ""

    class Gift(val id: Int, val name: String, val price: Int)

    fun register(s: BackendServer) {
        s.routes.post("h/app/config/getConfig") { c ->
            val release = { platform: String ->
                mapOf(
                    "content" to releaseNotes, "is_force" to releaseForce,
                    "is_upgrade" to if (newer(releaseVersion, c.str("version"))) 1 else 0,
                    "url" to "${s.baseUrl}files/release/$platform", "version" to releaseVersion
                )
            }
            // The user's unexpired coupons not yet announced, each announced once.
            val fresh = c.user?.let { u -> WalletRoutes.state(s).coupons.filter { it.uid == u.uid && !it.announced && it.expire > System.currentTimeMillis() / 1000 } }.orEmpty()
            fresh.forEach { it.announced = true }
            ok(mapOf(
                "gift" to mapOf("gift_version" to giftVersion, "list" to gifts.map {
                    mapOf("id" to it.id, "image" to "${s.baseUrl}files/gift/${it.id}.png", "name" to it.name, "price" to it.price)
                }),
                "version" to mapOf("apk" to release("app.apk"), "ipa" to release("app.ipa")),
                "youth_mode" to (c.user?.youthMode?.toIntOrNull() ?: 0),
                "is_gift_voucher" to if (fresh.isEmpty()) 0 else 1,
                "gift_voucher" to fresh.map { mapOf("threshold" to it.fullAmount.toString(), "discount" to it.price.toString()) },
                "gift_voucher_total" to fresh.sumOf { it.price }
            ))
        }
        s.routes.post("h/app/config/qiniu") { c ->
            if (c.user == null) fail(401, "请先登录")
            else ok(mapOf("token" to s.files.uploadToken(), "host" to "${s.baseUrl}files/"))
        }
    }

    /** True when dotted version [a] is above [b]; an unreadable [b] counts as current. */
    fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: return false }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
