// Stand-in for the app's own backend: the wallet (diamonds, cat food, earnings), recharge orders, coin records,
// bank accounts and withdrawals. Diamonds are the wallet that orders are paid from (FriendStore.wallet); a recharge
// order stays unpaid until a payment is reported for it (paid(), only a test calls it): nothing is waived.
package standin.backend

import java.util.WeakHashMap

object WalletRoutes {
    /** Recharge packages: (id, diamonds, yuan). */
    val packages = listOf(Triple("1", 60L, "6"), Triple("2", 300L, "30"), Triple("3", 980L, "98"), Triple("4", 1980L, "198"))
    /** Withdrawal fee in percent. */
    var cashRate = 0
    var pageSize = 20
    /** Card BIN prefix -> bank name (the bank lookup by card number). */
    val banks = linkedMapOf("622202" to "中国工商银行", "621700" to "中国建设银行", "622848" to "中国农业银行",
        "621661" to "中国银行", "622588" to "招商银行", "622262" to "交通银行")

    class Record(val id: Long, val module: Int, val type: String, val typeName: String, val amount: String, val time: Long)
    class Account(val id: Int, val uid: String, val bank: String, val card: String, var isDefault: Int)
    class Withdrawal(val id: Int, val pre: Long, val after: Long, val time: Long, var status: Int = 2)
    /** A coupon: price diamonds off an order of at least fullAmount; type 1 = skill coupon. */
    class Coupon(val id: Int, val uid: String, val title: String, val price: Long, val fullAmount: Long, val expire: Long, val type: Int = 1) {
        /** Set once the app config has shown it to its owner. */
        var announced = false
    }
    class Recharge(val orderId: String, val uid: String, val diamonds: Long, val yuan: String, val paymentType: Int, var paid: Boolean = false)

    class State {
        /** uid -> cat food (light coins). */
        val lightCoin = HashMap<String, Long>()
        /** uid -> earnings in cents. */
        val earnings = HashMap<String, Long>()
        val records = HashMap<String, MutableList<Record>>()
        val accounts = ArrayList<Account>()
        val withdrawals = HashMap<String, MutableList<Withdrawal>>()
        val recharges = LinkedHashMap<String, Recharge>()
        /** uid -> (real name, ID number) given to the real-name check. */
        val realNames = HashMap<String, Pair<String, String>>()
        val coupons = ArrayList<Coupon>()
        var nextId = 1
    }

    private val states = WeakHashMap<BackendServer, State>()
    fun state(s: BackendServer): State = synchronized(states) { states.getOrPut(s) { State() } }

    /** Reports a recharge order as paid (a payment provider's notice): adds its diamonds once. */
    fun paid(s: BackendServer, orderId: String): Boolean = synchronized(s.lock) {
        val st = state(s)
        val r = st.recharges[orderId] ?: return false
        if (r.paid) return false
        r.paid = true
        s.friend.wallet[r.uid] = (s.friend.wallet[r.uid] ?: 0L) + r.diamonds
        record(st, r.uid, 1, "1", "充值", "+${r.diamonds}")
        true
    }

    private fun now() = System.currentTimeMillis() / 1000
    fun yuan(cents: Long) = "%d.%02d".format(cents / 100, cents % 100)
    private fun cents(text: String): Long? = text.trim().toBigDecimalOrNull()?.movePointRight(2)?.toLong()
    private fun record(st: State, uid: String, module: Int, type: String, name: String, amount: String) {
        st.records.getOrPut(uid) { mutableListOf() }.add(0, Record(st.nextId++.toLong(), module, type, name, amount, now()))
    }
    private fun <T> page(c: Call, all: List<T>) = all.drop((c.int("p", 1).coerceAtLeast(1) - 1) * pageSize).take(pageSize)
    fun luhn(card: String): Boolean = card.length in 12..19 && card.all { it.isDigit() } &&
        card.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    fun register(s: BackendServer) {
        val r = s.routes
        val init = r.find("POST", "h/user/authentication/initFaceVerify")?.handler
        if (init != null) r.post("h/user/authentication/initFaceVerify") { c ->
            val res = init(c)
            val u = c.user
            if (u != null && res is Reply && res.code == 1) state(s).realNames[u.uid] = c.str("realname").trim() to c.str("cardno").trim()
            res
        }
        r.post("h/app/wallet/my") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val st = state(s)
            ok(linkedMapOf("coin" to (s.friend.wallet[u.uid] ?: 0L).toString(), "light_coin" to (st.lightCoin[u.uid] ?: 0L).toString(),
                "earnings_coin" to yuan(st.earnings[u.uid] ?: 0L),
                "coinRecharge_list" to packages.map { mapOf("id" to it.first, "coin" to it.second.toString(), "rmb" to it.third) },
                "is_skill" to if (s.friend.skills.any { it.uid == u.uid }) 1 else 0))
        }
        r.post("h/app/wallet/rechargeImmediately") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val p = packages.firstOrNull { it.first == c.str("recharge_id") } ?: return@post fail(400, "充值套餐不存在")
            val type = c.int("payment_type")
            if (type != 1 && type != 2) return@post fail(400, "支付方式不正确")
            val st = state(s)
            val order = Recharge("R${System.currentTimeMillis()}${st.nextId++}", u.uid, p.second, p.third, type)
            st.recharges[order.orderId] = order
            val stamp = now().toString()
            // Payment parameters here carry no signature: the Alipay order string has no sign
            // field and the WeChat sign is empty. Real Alipay and WeChat Pay app payments need
            // parameters signed by the merchant's server, so the payment apps cannot complete
            // these orders. Diamonds arrive only when paid() is called.
            ok(linkedMapOf("amount" to p.third.toDouble(), "payment_type" to type, "order_id" to order.orderId,
                "alipay" to if (type == 1) "app_id=stand-in&out_trade_no=${order.orderId}&total_amount=${p.third}" else "",
                "wechat_pay" to linkedMapOf("appid" to "stand-in", "partnerid" to "stand-in", "prepayid" to order.orderId,
                    "package" to "Sign=WXPay", "noncestr" to order.orderId.takeLast(8), "timestamp" to stamp, "sign" to "")))
        }
        r.post("h/app/wallet/coinRecord") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val module = c.int("module", 1)
            ok(mapOf("list" to page(c, state(s).records[u.uid].orEmpty().filter { it.module == module }).map {
                linkedMapOf("id" to it.id, "type" to it.type, "type_name" to it.typeName, "amount" to it.amount, "create_time" to it.time)
            }))
        }
        r.post("h/app/wallet/exchangeToCoin") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val st = state(s)
            val v = c.str("value").toLongOrNull() ?: 0L
            if (v < 1) return@post fail(400, "最少兑换1喵粮")
            val have = st.lightCoin[u.uid] ?: 0L
            if (v > have) return@post fail(400, "喵粮不足")
            st.lightCoin[u.uid] = have - v
            s.friend.wallet[u.uid] = (s.friend.wallet[u.uid] ?: 0L) + v
            record(st, u.uid, 2, "6", "兑换钻石", "-$v")
            record(st, u.uid, 1, "6", "喵粮兑换", "+$v")
            ok(msg = "兑换成功")
        }
        // value is the balance to receive in yuan; it costs ten cat food each.
        r.post("h/app/wallet/exchangeToRmb") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val st = state(s)
            val v = c.str("value").toLongOrNull() ?: 0L
            if (v < 1) return@post fail(400, "最少兑换10喵粮")
            val have = st.lightCoin[u.uid] ?: 0L
            if (v * 10 > have) return@post fail(400, "喵粮不足")
            st.lightCoin[u.uid] = have - v * 10
            st.earnings[u.uid] = (st.earnings[u.uid] ?: 0L) + v * 100
            record(st, u.uid, 2, "7", "兑换余额", "-${v * 10}")
            record(st, u.uid, 3, "7", "喵粮兑换", "+${yuan(v * 100)}")
            ok(msg = "兑换成功")
        }
        r.post("h/app/wallet/getRealNameInfo") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val name = state(s).realNames[u.uid]
            if (u.real != 1 || name == null) return@post fail(400, "请先完成实名认证")
            ok(mapOf("title" to name.first, "cardno" to name.second.take(4) + "*".repeat((name.second.length - 8).coerceAtLeast(0)) + name.second.takeLast(4)))
        }
        r.post("h/app/wallet/getAffiliatedBank") { c ->
            c.user ?: return@post fail(401, "请先登录")
            val card = c.str("bankcard").trim()
            val bank = banks.entries.firstOrNull { card.startsWith(it.key) }
            if (!luhn(card) || bank == null) return@post fail(400, "未查询到所属银行")
            val info = linkedMapOf("msg" to "成功", "success" to true, "code" to 200, "data" to linkedMapOf("bank" to bank.value,
                "card_bin" to bank.key, "bin_digits" to bank.key.length, "card_digits" to card.length.toString(), "isLuhn" to true,
                "type" to "借记卡", "bankcard" to card))
            ok(mapOf("info" to info))
        }
        r.post("h/app/wallet/addBankAccount") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            if (u.real != 1) return@post fail(400, "请先完成实名认证")
            val card = c.str("bankcard").trim()
            val bank = banks.entries.firstOrNull { card.startsWith(it.key) }?.value
            if (!luhn(card) || bank == null || bank != c.str("bank_name")) return@post fail(400, "银行卡号不正确")
            val st = state(s)
            if (st.accounts.any { it.uid == u.uid && it.card == card }) return@post fail(400, "该银行卡已添加")
            st.accounts += Account(st.nextId++, u.uid, bank, card, if (st.accounts.none { it.uid == u.uid }) 1 else 0)
            ok(msg = "添加成功")
        }
        r.post("h/app/wallet/getBankAccountList") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to state(s).accounts.filter { it.uid == u.uid }.map {
                linkedMapOf("id" to it.id, "bank_name" to it.bank, "logo" to "", "account" to it.card, "is_default" to it.isDefault)
            }))
        }
        r.post("h/app/wallet/delBankAccount") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val st = state(s)
            val a = st.accounts.firstOrNull { it.uid == u.uid && it.id.toString() == c.str("id") } ?: return@post fail(400, "账户不存在")
            st.accounts.remove(a)
            if (a.isDefault == 1) st.accounts.firstOrNull { it.uid == u.uid }?.isDefault = 1
            ok(msg = "删除成功")
        }
        r.post("h/app/wallet/withdrawalToRmb") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val st = state(s)
            if (st.accounts.none { it.uid == u.uid && it.id.toString() == c.str("id") }) return@post fail(400, "请先选择提现账户")
            val amount = cents(c.str("amount")) ?: return@post fail(400, "提现金额不正确")
            if (amount <= 0) return@post fail(400, "提现金额不能为0")
            val have = st.earnings[u.uid] ?: 0L
            if (amount > have) return@post fail(400, "提现金额不能超出总额")
            st.earnings[u.uid] = have - amount
            st.withdrawals.getOrPut(u.uid) { mutableListOf() }.add(0, Withdrawal(st.nextId++, amount, amount * (100 - cashRate) / 100, now()))
            record(st, u.uid, 3, "8", "提现", "-${yuan(amount)}")
            ok(msg = "发起提现成功")
        }
        // mine/bean/ResponseMineCouponPackage: my unexpired coupons are available; for an order (us_id, price_id,
        // number) only those whose threshold the order's total reaches.
        r.post("/h/player/mySkill/couponList") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val mine = state(s).coupons.filter { it.uid == u.uid }
            var total: Long? = null
            if (c.str("us_id").isNotEmpty()) {
                val sk = s.friend.skills.firstOrNull { it.id == c.int("us_id") } ?: return@post fail(404, "技能不存在")
                val price = FriendRoutes.prices(sk).firstOrNull { it["id"] == c.int("price_id") }?.get("price") as? Int
                    ?: return@post fail(400, "请选择服务价格")
                total = price.toLong() * c.int("number", 1)
            }
            val (usable, unusable) = mine.partition { it.expire > now() && (total == null || total >= it.fullAmount) }
            fun row(k: Coupon) = linkedMapOf("id" to k.id, "type" to k.type, "title" to k.title, "price" to k.price.toString(),
                "full_amount" to k.fullAmount.toString(), "expire_time" to k.expire)
            ok(linkedMapOf("available" to usable.map(::row), "unavailable" to unusable.map(::row)))
        }
        r.post("h/app/wallet/withdrawalRecord") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to page(c, state(s).withdrawals[u.uid].orEmpty()).map {
                linkedMapOf("id" to it.id, "pre_money" to yuan(it.pre), "after_money" to yuan(it.after), "cash_rate" to cashRate.toString(),
                    "create_time" to it.time, "status" to it.status)
            }))
        }
    }
}
