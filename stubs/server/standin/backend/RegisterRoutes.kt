// Stand-in for the app's own backend: the rest of registration (interest list, people to greet, one-key
// follow and greet, which follows them and sends the greeting over the IM relay).
package standin.backend

object RegisterRoutes {
    /** The interests registration offers (register/bean/ResponseInterestBean.personality_iam). */
    val interests = mutableListOf("游戏", "音乐", "电影", "旅行", "美食", "运动", "读书", "摄影", "动漫", "宠物")
    var greetListSize = 9

    fun register(s: BackendServer) {
        s.routes.post("h/user/login/getRegisterDataTypeInfo") { _ -> ok(mapOf("personality_iam" to interests)) }
        // material/bean/ResponseGreetList: signed-up users the caller does not follow yet, other gender first.
        s.routes.post("h/user/login/getGreetList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val mine = s.users.follows[me.uid].orEmpty()
            val list = s.users.byUid.values.filter { it !== me && it.status == 1 && it.uid !in mine }
                .sortedBy { if (me.gender != 0 && it.gender == me.gender) 1 else 0 }.take(greetListSize)
            ok(mapOf("list" to list.map {
                mapOf("avatar_small" to it.avatarSmall, "gender" to it.gender, "nickname" to it.nickname, "uid" to it.uid.toInt())
            }))
        }
        // material/bean/RequestFastGreet: touid is one uid or several joined with ","; say is the greeting.
        s.routes.post("h/user/login/oneKeyFollowGreet") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val targets = c.str("touid").split(',').map { it.trim() }.filter { it.isNotEmpty() && it != me.uid }
            if (targets.isEmpty()) return@post fail(400, "请选择要打招呼的人")
            if (targets.any { it !in s.users.byUid }) return@post fail(404, "用户不存在")
            val say = c.str("say").trim()
            if (say.isNotEmpty() && s.content.textRisk(say) != "PASS") return@post fail(400, "内容含有违规信息")
            targets.forEach { to ->
                s.users.follows.getOrPut(me.uid) { linkedSetOf() } += to
                if (say.isNotEmpty()) s.zim.sendText(me.uid, to, say)
            }
            ok(mapOf("touid" to targets))
        }
    }
}
