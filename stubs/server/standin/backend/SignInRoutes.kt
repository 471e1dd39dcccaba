// Stand-in for the app's own backend: WeChat/QQ sign-in and binding, account security (bound phone,
// unbind, deletion by SMS code) and the real-name check (attempts per day, face verification result).
package standin.backend

import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import java.util.WeakHashMap

object SignInRoutes {
    /** Real-name attempts a user has per day. */
    const val FACE_ATTEMPTS_PER_DAY = 3

    private class State {
        /** type ("1" QQ, "2" WeChat) + openid -> uid. */
        val openIds = HashMap<String, String>()
        /** uid -> (day, attempts used that day). */
        val faceAttempts = HashMap<String, Pair<LocalDate, Int>>()
        /** certify_id -> uid, for checks started and not yet answered. */
        val certifyIds = HashMap<String, String>()
        var nextCertify = 1
    }

    private val states = WeakHashMap<BackendServer, State>()
    private fun state(s: BackendServer) = states.getOrPut(s) { State() }

    fun register(s: BackendServer) {
        val r = s.routes
        r.post("h/user/login/wxLogin") { c -> platformLogin(s, c) }
        r.post("h/user/login/wxBindMobile") { c -> bindMobile(s, c) }
        r.post("h/user/login/oneKeyMobAuth") { c ->
            // The operator token can be checked only by the operator; none is reachable from here.
            if (c.str("opToken").isEmpty() || c.str("cliToken").isEmpty()) fail(400, "一键登录参数缺失")
            else fail(400, "一键登录校验失败")
        }
        r.post("h/user/login/userMobileBindWx") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val id = openId(c.str("code")) ?: return@post fail(400, "授权信息无效")
            val key = platformKey(c.str("type"), id)
            val owner = state(s).openIds[key]
            if (owner != null && owner != u.uid) return@post fail(400, "该账号已绑定其他用户")
            state(s).openIds[key] = u.uid
            ok(msg = "绑定成功")
        }
        r.post("h/user/accountNumber/security") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("mobile" to u.phone, "is_bind_wechat" to bound(s, u, "2"), "is_bind_qq" to bound(s, u, "1")))
        }
        r.post("h/user/accountNumber/securityUnbindVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val type = c.str("type")
            if (bound(s, u, type) != "1") return@post fail(400, "未绑定该账号")
            state(s).openIds.entries.removeIf { it.value == u.uid && it.key.startsWith("$type:") }
            ok(msg = "解绑成功")
        }
        r.post("h/user/accountNumber/securityVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            s.users.newSmsCode(u.phone)
            ok(mapOf("mobile" to u.phone, "reg_code" to ""), "验证码已发送")
        }
        r.post("h/user/accountNumber/securityLogoutVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            if (!s.users.takeSmsCode(u.phone, c.str("code"))) return@post fail(400, "验证码错误或已过期")
            // Deletion starts the cooling-off period (status 4); the session ends.
            u.status = 4
            u.token = ""
            s.zim.dropSessions(u.uid)
            ok(msg = "注销申请已提交")
        }
        r.post("h/user/authentication/getMobile") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("mobile" to u.phone))
        }
        r.post("h/user/authentication/getSurplusCount") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("count" to attemptsLeft(s, u)))
        }
        r.post("h/user/authentication/initFaceVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            if (u.real == 1) return@post fail(400, "已完成实名认证")
            if (c.str("realname").trim().isEmpty()) return@post fail(400, "请输入姓名")
            if (!idNumberValid(c.str("cardno"))) return@post fail(400, "身份证号码不正确")
            if (attemptsLeft(s, u) <= 0) return@post fail(400, "今日认证次数已用完")
            val id = "certify-${state(s).nextCertify++}"
            state(s).certifyIds[id] = u.uid
            ok(mapOf("certify_id" to id))
        }
        r.post("h/user/authentication/describeFaceVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            if (state(s).certifyIds[c.str("certify_id")] != u.uid) return@post fail(400, "认证记录不存在")
            if (c.str("image_content").isEmpty()) return@post fail(400, "缺少认证照片")
            state(s).certifyIds.remove(c.str("certify_id"))
            u.real = 1
            ok(msg = "认证成功")
        }
        r.post("h/user/authentication/failFaceVerify") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            val today = LocalDate.now()
            val used = state(s).faceAttempts[u.uid]?.takeIf { it.first == today }?.second ?: 0
            state(s).faceAttempts[u.uid] = today to used + 1
            ok(mapOf("count" to attemptsLeft(s, u)))
        }
    }

    private fun attemptsLeft(s: BackendServer, u: User): Int {
        val used = state(s).faceAttempts[u.uid]?.takeIf { it.first == LocalDate.now() }?.second ?: 0
        return (FACE_ATTEMPTS_PER_DAY - used).coerceAtLeast(0)
    }

    private fun bound(s: BackendServer, u: User, type: String) =
        if (state(s).openIds.any { it.value == u.uid && it.key.startsWith("$type:") }) "1" else "0"

    private fun platformKey(type: String, openId: String) = "$type:$openId"

    /**
     * The app's authorization code (utils/AESUtils.GainAuthorizationCodeSign) is "platform|data" in Base64;
     * the openid is taken from the data the platform exported (a digest of it, so equal data gives one id).
     */
    fun openId(code: String): String? {
        val text = runCatching { String(Base64.getDecoder().decode(code), Charsets.UTF_8) }.getOrNull() ?: return null
        val data = text.substringAfter('|', "")
        if (data.isEmpty()) return null
        return MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }.take(28)
    }

    /** WeChat ("2") or QQ ("1") sign-in: the bound account signs in; an unknown openid answers 5100 with it. */
    private fun platformLogin(s: BackendServer, c: Call): Reply {
        if (c.str("is_agreement").let { it.isNotEmpty() && it != "1" }) return fail(400, "请先同意用户协议")
        val id = openId(c.str("code")) ?: return fail(400, "授权信息无效")
        val uid = state(s).openIds[platformKey(c.str("type"), id)]
            ?: return fail(5100, "请绑定手机号", mapOf("info" to null, "openid" to id))
        val u = s.users.byUid[uid] ?: return fail(5100, "请绑定手机号", mapOf("info" to null, "openid" to id))
        if (u.status == 2) return fail(2, "账号已被禁用")
        s.users.newToken(u)
        return ok(mapOf("info" to u.entity(), "openid" to id), "登录成功")
    }

    /** Binds the phone (checked by its SMS code) to the WeChat/QQ openid and signs that account in. */
    private fun bindMobile(s: BackendServer, c: Call): Reply {
        val phone = c.str("username")
        val openid = c.str("openid")
        if (openid.isEmpty()) return fail(400, "授权信息无效")
        if (c.str("type") !in setOf("1", "2")) return fail(400, "登录方式不正确")
        if (!s.users.takeSmsCode(phone, c.str("code"))) return fail(400, "验证码错误或已过期")
        val u = s.users.phone(phone) ?: s.users.create(phone)
        if (u.status == 2) return fail(2, "账号已被禁用")
        state(s).openIds[platformKey(c.str("type"), openid)] = u.uid
        s.users.newToken(u)
        return ok(mapOf("info" to u.entity(), "openid" to openid), if (u.status == 0) "注册成功" else "登录成功")
    }

    private val idWeights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /** 18-character resident ID number with its check digit (GB 11643). */
    fun idNumberValid(id: String): Boolean {
        if (!Regex("^\\d{17}[\\dXx]$").matches(id)) return false
        val sum = (0 until 17).sumOf { (id[it] - '0') * idWeights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }
}
