// Stand-in for the app's own backend: sign-in (SMS code, login, registration steps, logout).
package standin.backend

object LoginRoutes {
    private val phoneRule = Regex("^1[3-9]\\d{9}$")

    fun register(s: BackendServer) {
        val r = s.routes
        r.post("h/user/login/verificationCode") { c ->
            val phone = c.str("username")
            if (!phoneRule.matches(phone)) fail(400, "请输入正确的手机号")
            else { s.users.newSmsCode(phone); ok(msg = "验证码已发送") }
        }
        r.post("h/user/login/userLogin") { c -> login(s, c) }
        r.post("h/user/login/register") { c -> completeMaterial(s, c) }
        r.post("h/user/login/checkRegisterVerify") { c -> checkRegisterStep(s, c) }
        r.post("h/user/login/getRandomNickname") { _ -> ok(mapOf("nickname" to randomNickname(s))) }
        r.post("h/user/login/logout") { c ->
            val u = c.user ?: return@post fail(401, "请先登录")
            u.token = ""
            s.zim.dropSessions(u.uid)
            ok()
        }
    }

    /** Phone + SMS code. A new phone gets an account with status 0 (registration to finish); a known one its own. */
    private fun login(s: BackendServer, c: Call): Reply {
        val phone = c.str("username")
        if (!phoneRule.matches(phone)) return fail(400, "请输入正确的手机号")
        if (c.str("is_agreement").let { it.isNotEmpty() && it != "1" }) return fail(400, "请先同意用户协议")
        if (!s.users.takeSmsCode(phone, c.str("code"))) return fail(400, "验证码错误或已过期")
        val u = s.users.phone(phone) ?: s.users.create(phone)
        if (u.status == 2) return fail(2, "账号已被禁用")
        s.users.newToken(u)
        return ok(mapOf("info" to u.entity(), "openid" to ""), if (u.status == 0) "注册成功" else "登录成功")
    }

    /** The finished profile (mine/bean/RequestCompleteMaterial): stores it and ends registration. */
    private fun completeMaterial(s: BackendServer, c: Call): Reply {
        val u = c.user ?: return fail(401, "请先登录")
        checkFields(s, c, u)?.let { return it }
        if (c.str("avatar").isEmpty()) return fail(400, "请上传头像")
        apply(c, u)
        u.status = 1
        s.zim.profile(u.uid, u.nickname, u.avatar)
        return ok(mapOf("info" to u.entity(), "openid" to ""), "注册成功")
    }

    /** One registration step (material/bean/Register*Request): checks the fields it carries, stores them. */
    private fun checkRegisterStep(s: BackendServer, c: Call): Reply {
        val u = c.user ?: s.users.byUid[c.str("uid")] ?: return fail(401, "请先登录")
        checkFields(s, c, u)?.let { return it }
        if (c.body.containsKey("avatar") && c.str("avatar").isEmpty()) return fail(400, "请上传头像")
        apply(c, u)
        return ok(c.body.keys.filter { it in profileKeys }.associateWith { c.body[it] })
    }

    private val profileKeys = setOf(
        "nickname", "avatar", "birth_date", "gender", "height", "weight", "personality_iam", "personality_like",
        "personality_refuse", "interest_attitude", "gender_orientation", "social_orientation"
    )

    private fun checkFields(s: BackendServer, c: Call, u: User): Reply? {
        if (c.body.containsKey("nickname")) {
            val name = c.str("nickname").trim()
            if (name.isEmpty() || name.length > 10) return fail(400, "昵称长度为1-10个字")
            if (s.content.textRisk(name) != "PASS") return fail(400, "昵称含有违规内容")
            if (s.users.byUid.values.any { it !== u && it.nickname == name }) return fail(400, "昵称已被使用")
        }
        if (c.body.containsKey("gender") && c.int("gender", -1) !in 0..2) return fail(400, "性别不正确")
        if (c.body.containsKey("height") && c.int("height") !in 100..250) return fail(400, "身高不正确")
        if (c.body.containsKey("weight") && c.int("weight") !in 30..200) return fail(400, "体重不正确")
        if (c.body.containsKey("birth_date")) {
            val age = User("", "").apply { birthDate = c.long("birth_date") }.age()
            if (c.long("birth_date") <= 0 || age < 18) return fail(400, "未满18岁不能注册")
        }
        return null
    }

    private fun apply(c: Call, u: User) {
        val b = c.body
        if (b.containsKey("nickname")) u.nickname = c.str("nickname").trim()
        if (b.containsKey("avatar")) { u.avatar = c.str("avatar"); u.avatarSmall = u.avatar }
        if (b.containsKey("birth_date")) u.birthDate = c.long("birth_date")
        if (b.containsKey("gender")) u.gender = c.int("gender")
        if (b.containsKey("height")) u.height = c.int("height")
        if (b.containsKey("weight")) u.weight = c.int("weight")
        if (b.containsKey("personality_iam")) u.personalityIam = MineRoutes.labels(c.str("personality_iam"))
        if (b.containsKey("personality_like")) u.personalityLike = MineRoutes.labels(c.str("personality_like"))
        if (b.containsKey("personality_refuse")) u.personalityRefuse = MineRoutes.labels(c.str("personality_refuse"))
        if (b.containsKey("interest_attitude")) u.interestAttitude = c.str("interest_attitude")
        if (b.containsKey("gender_orientation")) u.genderOrientation = c.str("gender_orientation")
        if (b.containsKey("social_orientation")) u.socialOrientation = c.str("social_orientation")
    }

    private val firstParts = listOf("快乐的", "安静的", "勇敢的", "温柔的", "调皮的", "认真的", "自由的", "闪亮的")
    private val secondParts = listOf("小猫", "星星", "旅人", "海豚", "月亮", "松鼠", "少年", "云朵")

    /** A name from two word lists that no account uses yet (with a number added once all are taken). */
    fun randomNickname(s: BackendServer): String {
        val taken = s.users.byUid.values.map { it.nickname }.toSet()
        val free = firstParts.flatMap { a -> secondParts.map { b -> a + b } }.filter { it !in taken }
        return free.randomOrNull() ?: (firstParts.random() + secondParts.random() + (taken.size + 1))
    }
}
