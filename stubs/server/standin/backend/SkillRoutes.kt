// Stand-in for the app's own backend: my skills (list, taking orders on/off, apply, attributes, intro, pictures,
// prices, remove) and game cards, answered from the skills the friend store keeps and the applications and cards kept here.
package standin.backend

/** A skill application waiting for review (status 2 in the game picker). */
class SkillApplication(val uid: String, val gameId: Int, val rankId: Int, val images: List<String>, val des: String)

/** A game card: the caller's nickname, platform, area and rank in one game. */
class GameCard(val id: Int, val uid: String, val gameId: Int) {
    var nickname = ""
    var platform = 0
    var area = 0
    var rank = 0
}

/** One option of a skill attribute (段位, 平台, 大区, 特点). */
class SkillOption(val id: Int, val name: String)

class SkillStore {
    val applications = ArrayList<SkillApplication>()
    val cards = ArrayList<GameCard>()
    /** us_id -> chosen option ids per field (rank_id is kept on the skill's level as well). */
    val chosen = HashMap<Int, HashMap<String, List<Int>>>()
    /** us_id -> flags the information page switches: is_default, is_coupon. */
    val flags = HashMap<Int, HashMap<String, Int>>()
    private var nextCard = 1
    fun newCardId() = nextCard++
}

object SkillRoutes {
    const val PAGE_SIZE = 20
    /** field -> (name, max choices, hint, options); the same for every game. */
    val FIELDS: Map<String, Triple<String, Int, List<SkillOption>>> = linkedMapOf(
        "rank_id" to Triple("段位", 1, listOf("青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者").mapIndexed { i, n -> SkillOption(i + 1, n) }),
        "game_style" to Triple("特点", 3, listOf("稳健", "激进", "幽默", "温柔", "技术流").mapIndexed { i, n -> SkillOption(i + 1, n) }),
        "platform" to Triple("平台", 1, listOf("安卓", "苹果").mapIndexed { i, n -> SkillOption(i + 1, n) }),
        "area_id" to Triple("大区", 1, listOf("QQ区", "微信区").mapIndexed { i, n -> SkillOption(i + 1, n) })
    )
    /** Price choices (id, diamonds): per round ids 1.., per day ids 101..; the dearer ones unlock after 10 orders. */
    val ROUND_PRICES = listOf(1 to 10, 2 to 20, 3 to 30, 4 to 50, 5 to 100)
    val DAY_PRICES = listOf(101 to 100, 102 to 200, 103 to 300, 104 to 500)
    const val UNLOCK_ORDERS = 10

    fun register(s: BackendServer) {
        val f = s.friend
        val k = s.skills
        fun mine(c: Call): Skill? = f.skills.firstOrNull { it.id == c.int("us_id") && it.uid == c.user?.uid }

        // mineskill/bean/ResponseMineSkill: the caller's skills (touid, when sent, names whose).
        s.routes.post("/h/player/mySkill/mySkillList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val uid = c.str("touid").ifEmpty { me.uid }
            ok(mapOf("list" to page(f.skills.filter { it.uid == uid }, c.int("p", 1)).map { sk ->
                val g = f.game(sk.gameId)
                val orders = f.orders.filter { it.skillId == sk.id }
                linkedMapOf("id" to sk.id, "skill_id" to sk.gameId, "uid" to sk.uid, "name" to g?.name.orEmpty(),
                    "thumb" to g?.thumb.orEmpty(), "switch" to if (sk.on) 1 else 0, "method" to sk.method,
                    "is_default" to (k.flags[sk.id]?.get("is_default") ?: 0), "price" to sk.price.toString(), "star" to "0",
                    "receive_number" to orders.size.toString(), "server_number" to orders.map { it.uid }.distinct().size.toString(),
                    "is_complete" to if (sk.price > 0 && sk.images.isNotEmpty()) "1" else "0", "two_one_type" to sk.twoOneType.toString())
            }))
        }
        // Taking orders on/off; answers the new state (ResponseMineSkillSwitch).
        s.routes.post("/h/player/mySkill/switchSkill") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            sk.on = !sk.on
            ok(mapOf("switch" to if (sk.on) 1 else 0))
        }
        // The game picker (ResponseSelectedGame): type 1 skills (status 1 have one, 2 under review, 0 none), 2 game cards (1 have one).
        s.routes.post("/h/player/mySkill/selectGame") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val cards = c.str("type") == "2"
            ok(mapOf("list" to listOf(mapOf("class_name" to "热门游戏", "list" to f.games.map { g ->
                val sk = f.skills.firstOrNull { it.uid == me.uid && it.gameId == g.id }
                val card = k.cards.firstOrNull { it.uid == me.uid && it.gameId == g.id }
                val status = when {
                    cards -> if (card != null) 1 else 0
                    sk != null -> 1
                    k.applications.any { it.uid == me.uid && it.gameId == g.id } -> 2
                    else -> 0
                }
                mapOf("id" to g.id, "name" to g.name, "thumb" to g.thumb, "demo_thumb" to g.thumb, "status" to status,
                    "us_id" to if (cards) (card?.id ?: 0) else (sk?.id ?: 0))
            }))))
        }
        // The options of one field (ResponseSkillAttribute); those chosen on the skill us_id are marked status 1.
        s.routes.post("/h/player/mySkill/getSkillSelectNameList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            val field = FIELDS[c.str("field")] ?: return@post fail(400, "参数错误")
            val chosen = k.chosen[c.int("us_id")]?.get(c.str("field")).orEmpty()
            ok(mapOf("list" to field.third.map { mapOf("id" to it.id, "name" to it.name, "status" to if (it.id in chosen) 1 else 0) }))
        }
        // An application for a skill, kept under review.
        s.routes.post("/h/player/mySkill/applySkillSubmit") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            if (c.int("rank_id") == 0) return@post fail(400, "请选择段位")
            if (f.skills.any { it.uid == me.uid && it.gameId == g.id } || k.applications.any { it.uid == me.uid && it.gameId == g.id })
                return@post fail(400, "已申请过该技能")
            val images = (Json.parse(c.str("game_images").ifEmpty { "[]" }) as? List<*>).orEmpty().map { it.toString() }
            k.applications += SkillApplication(me.uid, g.id, c.int("rank_id"), images, c.str("des"))
            ok(msg = "提交成功")
        }
        // mineskill/bean/ResponseSkillInfo of the caller's skill us_id.
        s.routes.post("/h/player/mySkill/getSkillInfo") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            val orders = f.orders.filter { it.skillId == sk.id }
            val chosen = k.chosen[sk.id].orEmpty()
            val rank = FIELDS.getValue("rank_id").third.firstOrNull { it.id in chosen["rank_id"].orEmpty() }
            ok(linkedMapOf("us_id" to sk.id, "receive_number" to orders.size, "server_number" to orders.map { it.uid }.distinct().size,
                "total_income" to orders.sumOf { it.paid }.toInt(), "des" to sk.des, "play" to sk.play, "duration" to sk.duration.toString(),
                "is_default" to (k.flags[sk.id]?.get("is_default") ?: 0),
                "game_images" to sk.images.mapIndexed { i, p -> mapOf("id" to pictureId(sk, i), "picture" to p) },
                "list" to listOf("rank_id", "game_style").map { key ->
                    val (name, max, options) = FIELDS.getValue(key)
                    mapOf("field" to key, "type" to if (max > 1) 2 else 1, "max" to max, "name" to name, "hint" to "请选择$name",
                        "list" to options.filter { it.id in chosen[key].orEmpty() }.map { mapOf("id" to it.id, "name" to it.name) })
                },
                "level_name" to mapOf("id" to (rank?.id ?: 0), "name" to (rank?.name ?: sk.gameLevel), "level_sort" to sk.levelSort),
                "two_one_type" to sk.twoOneType, "is_coupon" to (k.flags[sk.id]?.get("is_coupon") ?: 0)))
        }
        // Sets the one field sent: switches, the text and voice intro, more pictures (a JSON list) or an attribute's option ids.
        s.routes.post("/h/player/mySkill/setSkillInfo") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            var set = 0
            for ((key, value) in c.body) {
                val v = Call.text(value)
                when (key) {
                    "is_default", "is_coupon" -> k.flags.getOrPut(sk.id) { HashMap() }[key] = v.toIntOrNull() ?: 0
                    "two_one_type" -> sk.twoOneType = v.toIntOrNull() ?: 0
                    "des" -> sk.des = v
                    "play" -> sk.play = v
                    "duration" -> sk.duration = v.toDoubleOrNull()?.toInt() ?: 0
                    "game_images" -> {
                        val add = (runCatching { Json.parse(v) }.getOrNull() as? List<*>)?.map { it.toString() } ?: listOf(v).filter { it.isNotBlank() }
                        if (sk.images.size + add.size > 3) return@post fail(400, "最多上传3张技能图")
                        sk.images += add
                    }
                    in FIELDS.keys -> {
                        val ids = v.split(',').mapNotNull { it.trim().toIntOrNull() }
                        val (name, max, options) = FIELDS.getValue(key)
                        if (ids.isEmpty() || ids.size > max || ids.any { id -> options.none { it.id == id } }) return@post fail(400, "请选择$name")
                        k.chosen.getOrPut(sk.id) { HashMap() }[key] = ids
                        if (key == "rank_id") options.first { it.id == ids[0] }.let { sk.gameLevel = it.name; sk.levelSort = it.id }
                        if (key == "game_style") sk.gameStyle = options.filter { it.id in ids }.joinToString(",") { it.name }
                    }
                    else -> continue
                }
                set++
            }
            if (set == 0) fail(400, "参数错误") else ok(msg = "设置成功")
        }
        // Deletes one picture by the id getSkillInfo gave it.
        s.routes.post("/h/player/mySkill/deleteSkillGameImages") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val id = c.int("id")
            val sk = f.skills.firstOrNull { it.id == id / 100 && it.uid == me.uid } ?: return@post fail(404, "图片不存在")
            if (id % 100 - 1 !in sk.images.indices) return@post fail(404, "图片不存在")
            sk.images.removeAt(id % 100 - 1)
            ok(msg = "删除成功")
        }
        s.routes.post("/h/player/mySkill/removeSkill") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            f.skills.remove(sk)
            k.chosen.remove(sk.id); k.flags.remove(sk.id)
            ok(msg = "移除成功")
        }
        // mineskill/bean/ResponseSkillPrice: the current per-round and per-day price and the choices.
        s.routes.post("/h/player/mySkill/getPrice") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            val unlocked = f.orders.count { it.skillId == sk.id } >= UNLOCK_ORDERS
            fun choices(list: List<Pair<Int, Int>>, unit: String) = list.mapIndexed { i, (id, p) ->
                mapOf("id" to id, "price" to p, "unit" to unit, "is_unlock" to if (i < list.size - 1 || unlocked) 1 else 0)
            }
            ok(linkedMapOf("list" to listOf(
                mapOf("price" to sk.price, "unit" to "钻", "method" to "局", "service" to ""),
                mapOf("price" to sk.dayPrice, "unit" to "钻", "method" to "天", "service" to "每天不限局数")),
                "price" to choices(ROUND_PRICES, "钻/局"), "day" to choices(DAY_PRICES, "钻/天")))
        }
        s.routes.post("/h/player/mySkill/setPrice") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val sk = mine(c) ?: return@post fail(404, "技能不存在")
            val id = c.int("id")
            val unlocked = f.orders.count { it.skillId == sk.id } >= UNLOCK_ORDERS
            val round = ROUND_PRICES.indexOfFirst { it.first == id }
            val day = DAY_PRICES.indexOfFirst { it.first == id }
            when {
                round >= 0 -> if (round == ROUND_PRICES.size - 1 && !unlocked) return@post fail(400, "该价格暂未解锁") else sk.price = ROUND_PRICES[round].second
                day >= 0 -> if (day == DAY_PRICES.size - 1 && !unlocked) return@post fail(400, "该价格暂未解锁") else sk.dayPrice = DAY_PRICES[day].second
                else -> return@post fail(400, "价格不存在")
            }
            ok(msg = "设置成功")
        }
        cards(s)
    }

    private fun cards(s: BackendServer) {
        val f = s.friend
        val k = s.skills
        fun name(field: String, id: Int) = FIELDS.getValue(field).third.firstOrNull { it.id == id }?.name.orEmpty()
        // mineskill/bean/ResponseGameCardBean: the caller's cards.
        s.routes.post("/h/player/gameCard/index") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to page(k.cards.filter { it.uid == me.uid }, c.int("p", 1)).map { card ->
                val g = f.game(card.gameId)
                mapOf("id" to card.id, "us_id" to card.id, "skill_id" to card.gameId, "game_nickname" to card.nickname,
                    "skill_icon" to g?.thumb.orEmpty(), "skill_name" to g?.name.orEmpty(), "platform" to name("platform", card.platform),
                    "area" to name("area_id", card.area), "rank" to name("rank_id", card.rank))
            }))
        }
        // mineskill/bean/ResponseGameCardDetails of the caller's card in game skill_id.
        s.routes.post("/h/player/gameCard/detail") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val card = k.cards.firstOrNull { it.uid == me.uid && it.gameId == c.int("skill_id") } ?: return@post fail(404, "名片不存在")
            ok(linkedMapOf("id" to card.id, "us_id" to card.id, "skill_id" to card.gameId, "game_nickname" to card.nickname,
                "platform" to mapOf("id" to card.platform, "name" to name("platform", card.platform)),
                "area_id" to mapOf("id" to card.area, "name" to name("area_id", card.area)),
                "rank_id" to mapOf("id" to card.rank, "name" to name("rank_id", card.rank))))
        }
        // Creates the caller's card for a game or updates it.
        s.routes.post("/h/player/gameCard/save") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val g = f.game(c.int("skill_id")) ?: return@post fail(404, "游戏不存在")
            if (c.str("game_nickname").isBlank()) return@post fail(400, "请输入你的游戏昵称")
            if (name("area_id", c.int("area_id")).isEmpty()) return@post fail(400, "请选择你的游戏大区")
            if (name("rank_id", c.int("rank_id")).isEmpty()) return@post fail(400, "请选择你的游戏段位")
            val card = k.cards.firstOrNull { it.uid == me.uid && it.gameId == g.id } ?: GameCard(k.newCardId(), me.uid, g.id).also { k.cards += it }
            card.nickname = c.str("game_nickname").trim()
            card.platform = c.int("platform")
            card.area = c.int("area_id")
            card.rank = c.int("rank_id")
            ok(msg = "保存成功")
        }
        s.routes.post("/h/player/gameCard/delete") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            if (!k.cards.removeIf { it.id == c.int("id") && it.uid == me.uid }) return@post fail(404, "名片不存在")
            ok(msg = "名片移除成功")
        }
    }

    /** A picture's id: the skill's id times 100 plus its place (1..3). */
    private fun pictureId(sk: Skill, index: Int) = sk.id * 100 + index + 1

    private fun <T> page(list: List<T>, p: Int): List<T> = list.drop((p.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE)
}
