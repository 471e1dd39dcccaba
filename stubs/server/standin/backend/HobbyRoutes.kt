// Stand-in for the app's own backend: friend cards (纯粹交友): the card labels, publishing one's card and the
// list of published cards, with each owner's greeting and gift counts taken from the IM relay's messages.
package standin.backend

/** One user's published friend card; publishing again replaces it. */
class HobbyCard(val uid: String, val labelId: String, val about: String, val photos: List<String>, val time: Long)

/** The labels a card may carry and the published cards, newest last. */
class HobbyStore {
    val labels = linkedMapOf("1" to "找同城", "2" to "颜控", "3" to "短期玩伴", "4" to "长期伴侣",
        "5" to "美食控", "6" to "健身系", "7" to "声控", "8" to "佛系")
    val cards = ArrayList<HobbyCard>()
}

object HobbyRoutes {
    const val PAGE_SIZE = 20
    const val MIN_ABOUT = 50
    const val MAX_PHOTOS = 6

    fun register(s: BackendServer) {
        val h = s.hobby
        // material/bean/SelectLabelBean list.
        s.routes.post("h/app/hobby/getLabelInfo") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(h.labels.map { (id, name) -> mapOf("id" to id, "name" to name) })
        }
        // friend/bean/RequestUploadCard: label_id, about, photo (a JSON array of urls).
        s.routes.post("h/app/hobby/publish") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val label = c.str("label_id")
            if (label !in h.labels) return@post fail(400, "请选择标签")
            val about = c.str("about")
            if (about.length < MIN_ABOUT) return@post fail(400, "性格特点最少${MIN_ABOUT}字哦")
            val photos = (Json.parse(c.str("photo").ifEmpty { "[]" }) as? List<*>).orEmpty()
                .map { Call.text(it) }.filter { it.isNotEmpty() }
            if (photos.isEmpty()) return@post fail(400, "资料卡最少上传1张照片")
            if (photos.size > MAX_PHOTOS) return@post fail(400, "资料卡最多上传${MAX_PHOTOS}张照片")
            h.cards.removeAll { it.uid == me.uid }
            h.cards += HobbyCard(me.uid, label, about, photos, System.currentTimeMillis())
            ok(msg = "发布成功")
        }
        // friend/bean/ResponseSameFriend: published cards of finished accounts, newest first, page p.
        s.routes.post("h/app/hobby/index") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val cards = h.cards.filter { s.users.byUid[it.uid]?.status == 1 }.reversed()
            val p = c.int("p", 1).coerceAtLeast(1)
            ok(mapOf("list" to cards.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE).map { card(s, it) }))
        }
    }

    private fun card(s: BackendServer, card: HobbyCard): Map<String, Any?> {
        val u = s.users.byUid.getValue(card.uid)
        val toOwner = s.zim.messages.values.filter { it["conversationType"] == "PEER" && it["to"] == card.uid }
        // The app's sent text carries the gift's ExtendedInfo (type 1) as the "peer" string of its extended data.
        fun json(v: Any?) = runCatching { Json.parse(Call.text(v)) }.getOrNull() as? Map<*, *>
        val gifts = toOwner.filter { m -> json(m["extendedData"]).let { json(it?.get("peer")) ?: it }?.get("type")?.toString()?.toDoubleOrNull() == 1.0 }
        return linkedMapOf(
            "about" to card.about,
            "label" to s.hobby.labels[card.labelId].orEmpty(),
            "photo" to card.photos.map { mapOf("play" to it, "thumb" to it) },
            "user" to linkedMapOf(
                "uid" to u.uid, "nickname" to u.nickname, "gender" to u.gender.toString(), "age" to u.age().toString(),
                "avatar_small" to u.avatarSmall, "combat_experience" to u.combatExperience,
                "height" to u.height.toString(), "weight" to u.weight.toString(),
                "say_hello_count" to toOwner.map { it["senderUserID"] }.toSet().size,
                "gift_count" to gifts.map { it["senderUserID"] }.toSet().size,
                "is_online" to if (s.zim.sessions.values.any { it.uid == u.uid }) 1 else 0,
                "is_real" to u.real
            )
        )
    }
}
