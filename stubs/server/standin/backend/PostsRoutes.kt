// Stand-in for the app's own backend: the circle (posts, their like counts and likers, comments and replies,
// follow / recommend / discover feeds), topics, collects and reports, answered from the posts, topics and reports
// kept here.
package standin.backend

/** One post; urls are the uploaded media as (play, thumb). visibility 0 = everyone, 1 = only the author. */
class Post(val id: Int, val uid: String, val type: Int, val content: String, val city: String, val topicId: Int,
           val urls: List<Pair<String, String>>, val visibility: Int, val time: Long)

/** A comment on a post; first = the top-level comment it belongs to (0 for a top-level one). */
class Comment(val id: Int, val postId: Int, val uid: String, val touid: String, val first: Int, val content: String,
              val city: String, val time: Long)

class Topic(val id: Int, val name: String, val intro: String = "", val icon: String = "", val cover: String = "") {
    val followers = LinkedHashSet<String>()
}

class Collect(val id: Int, val uid: String, val module: String, val targetId: String, val type: String)

class Report(val uid: String, val touid: String, val module: String, val targetId: String, val type: String,
             val reasonId: Int, val content: String, val photo: String)

/** Posts, comments, topics, collects, report reasons and reports. */
class PostStore {
    val posts = ArrayList<Post>()
    val comments = ArrayList<Comment>()
    val topics = ArrayList<Topic>()
    val collects = ArrayList<Collect>()
    val reasons = arrayListOf("骚扰广告", "垃圾营销", "恶意欺诈", "色情淫秽", "恶意辱骂", "违法行为", "其他")
    val reports = ArrayList<Report>()
    var pageSize = 10
    private var nextPost = 1
    private var nextComment = 1
    private var nextTopic = 1
    private var nextCollect = 1

    fun addPost(uid: String, type: Int, content: String, city: String = "", topicId: Int = 0,
                urls: List<Pair<String, String>> = emptyList(), visibility: Int = 0): Post =
        Post(nextPost++, uid, type, content, city, topicId, urls, visibility, System.currentTimeMillis() / 1000)
            .also { posts += it }

    fun addComment(postId: Int, uid: String, touid: String, first: Int, content: String, city: String): Comment =
        Comment(nextComment++, postId, uid, touid, first, content, city, System.currentTimeMillis() / 1000)
            .also { comments += it }

    fun addTopic(name: String, intro: String = "", icon: String = "", cover: String = ""): Topic =
        Topic(nextTopic++, name, intro, icon, cover).also { topics += it }

    fun addCollect(uid: String, module: String, targetId: String, type: String): Collect =
        Collect(nextCollect++, uid, module, targetId, type).also { collects += it }

    fun post(id: Any?): Post? = posts.firstOrNull { it.id.toString() == Call.text(id) }
}

object PostsRoutes {
    fun register(s: BackendServer) {
        val st = s.posts

        fun <T> page(c: Call, all: List<T>): List<T> =
            all.drop((c.int("p", 1).coerceAtLeast(1) - 1) * st.pageSize).take(st.pageSize)
        fun visible(p: Post, me: User) = p.visibility == 0 || p.uid == me.uid
        // Likes are kept where h/app/information/like (ProfileRoutes) keeps them, under module 1.
        fun likers(p: Post): Set<String> = ProfileRoutes.store(s).likes["1:${p.id}"].orEmpty()
        fun userInfo(u: User?) = linkedMapOf<String, Any?>(
            "address_city" to u?.addressCity.orEmpty(), "age" to (u?.age() ?: 0), "avatar_small" to u?.avatarSmall.orEmpty(),
            "combat_experience" to u?.combatExperience.orEmpty(), "gender" to (u?.gender ?: 0).toString(),
            "height" to (u?.height ?: 0), "is_vip" to 0, "nickname" to u?.nickname.orEmpty(), "online_time" to 0,
            "personality_iam" to u?.personalityIam.orEmpty(), "weight" to (u?.weight ?: 0), "is_real" to (u?.real ?: 0)
        )
        fun collectOf(uid: String, module: String, id: String) =
            st.collects.firstOrNull { it.uid == uid && it.module == module && it.targetId == id }
        fun commentsOf(p: Post) = st.comments.filter { it.postId == p.id }
        fun json(p: Post, me: User): Map<String, Any?> {
            val collect = collectOf(me.uid, "1", p.id.toString())
            return linkedMapOf(
                "id" to p.id.toString(), "uid" to p.uid, "type" to p.type, "content" to p.content, "city" to p.city,
                "create_time" to p.time, "topic_id" to p.topicId,
                "topic_name" to st.topics.firstOrNull { it.id == p.topicId }?.name.orEmpty(),
                "urls" to p.urls.map { mapOf("play" to it.first, "thumb" to it.second) },
                "user_info" to userInfo(s.users.byUid[p.uid]),
                "like_status" to if (me.uid in likers(p)) 1 else 0, "like_count" to likers(p).size.toString(),
                "comment_count" to commentsOf(p).size.toString(),
                "collect_id" to collect?.id?.toString().orEmpty(), "collect_status" to if (collect != null) 1 else 0,
                "visibility_type" to p.visibility
            )
        }
        fun newest(list: List<Post>) = list.sortedByDescending { it.id }
        // "Hot": most likes and comments first, then newest.
        fun hottest(list: List<Post>) =
            list.sortedWith(compareByDescending<Post> { likers(it).size + commentsOf(it).size }.thenByDescending { it.id })
        fun topicJson(t: Topic, order: Int) = linkedMapOf<String, Any?>(
            "icon" to t.icon, "id" to t.id, "intro" to t.intro, "list_order" to order,
            "number" to st.posts.count { it.topicId == t.id }, "topic_name" to t.name
        )
        fun commentAuthor(c: Comment): Map<String, Any?> {
            val u = s.users.byUid[c.uid]
            return linkedMapOf(
                "author_age" to (u?.age() ?: 0).toString(), "author_avatar_small" to u?.avatarSmall.orEmpty(),
                "author_gender" to (u?.gender ?: 0).toString(), "author_name" to u?.nickname.orEmpty()
            )
        }
        fun subJson(c: Comment) = commentAuthor(c) + linkedMapOf(
            "content" to c.content, "city" to c.city, "id" to c.id,
            "reply_to_user_name" to s.users.byUid[c.touid]?.nickname.orEmpty(),
            "timestamp" to c.time, "touid" to c.touid, "uid" to c.uid, "firstCommentID" to c.first
        )

        s.routes.post("h/app/circle/publishDynamic") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            @Suppress("UNCHECKED_CAST")
            val urls = (runCatching { Json.parse(c.str("urls")) }.getOrNull() as? List<Map<String, Any?>>).orEmpty()
                .map { Call.text(it["play"]) to Call.text(it["thumb"]) }.filter { it.first.isNotEmpty() }
            val type = c.int("type", 3)
            if (c.str("content").isBlank() && urls.isEmpty()) return@post fail(0, "帖子不能为空！")
            if (type != 3 && urls.isEmpty()) return@post fail(0, "请上传文件")
            val topicId = c.int("topic_id")
            if (topicId != 0 && st.topics.none { it.id == topicId }) return@post fail(0, "话题不存在")
            st.addPost(me.uid, type, c.str("content").trim(), c.str("city"), topicId, urls, c.int("visibility_type"))
            ok(msg = "发布成功")
        }

        s.routes.post("h/app/circle/followDynamic") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val following = s.users.follows[me.uid].orEmpty()
            ok(mapOf("list" to page(c, newest(st.posts.filter { it.uid in following && it.visibility == 0 })).map { json(it, me) },
                "topic" to emptyList<Any>()))
        }

        // sort 1 = newest first, 0 = hot; the first four topics by post count ride along for the banner.
        s.routes.post("h/app/circle/recommend") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val all = st.posts.filter { visible(it, me) }
            val sorted = if (c.int("sort", 1) == 1) newest(all) else hottest(all)
            val topics = st.topics.sortedByDescending { t -> st.posts.count { it.topicId == t.id } }.take(4)
            ok(mapOf("list" to page(c, sorted).map { json(it, me) },
                "topic" to topics.mapIndexed { i, t -> topicJson(t, i + 1) - "intro" }))
        }

        s.routes.post("h/app/circle/discover") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            fun item(p: Post) = mapOf("id" to p.id, "uid" to p.uid,
                "urls" to p.urls.map { mapOf("play" to it.first, "thumb" to it.second) })
            val shown = newest(st.posts.filter { it.visibility == 0 || it.uid == me.uid })
            ok(mapOf("picture" to shown.filter { it.type == 1 }.map(::item), "video" to shown.filter { it.type == 2 }.map(::item)))
        }

        s.routes.post("h/app/circle/dynamicById") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = st.post(c.str("id"))?.takeIf { visible(it, me) } ?: return@post fail(0, "动态不存在")
            ok(mapOf("dict" to json(p, me)))
        }

        s.routes.post("h/app/circle/dynamicDetail") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = st.post(c.str("post_id"))?.takeIf { visible(it, me) } ?: return@post fail(0, "动态不存在")
            val collect = collectOf(me.uid, "1", p.id.toString())
            ok(linkedMapOf(
                "comment_count" to commentsOf(p).size.toString(), "like_count" to likers(p).size.toString(),
                "like_status" to if (me.uid in likers(p)) 1 else 0,
                "collect_count" to st.collects.count { it.module == "1" && it.targetId == p.id.toString() }.toString(),
                "collect_status" to if (collect != null) 1 else 0, "collect_id" to (collect?.id ?: 0),
                "like_list" to likers(p).reversed().map { uid ->
                    mapOf("avatar_small" to s.users.byUid[uid]?.avatarSmall.orEmpty(), "uid" to (uid.toIntOrNull() ?: 0))
                }
            ))
        }

        // comment_id 0: a page of top-level comments, each with its first two replies; else a page of that
        // comment's replies (sub_list).
        s.routes.post("h/app/circle/commentList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = st.post(c.str("post_id"))?.takeIf { visible(it, me) } ?: return@post fail(0, "动态不存在")
            val all = commentsOf(p)
            val first = c.int("comment_id")
            if (first == 0) {
                val list = page(c, all.filter { it.first == 0 }.sortedByDescending { it.id }).map { top ->
                    val subs = all.filter { it.first == top.id }
                    commentAuthor(top) + linkedMapOf(
                        "content" to top.content, "id" to top.id, "sub_comments" to subs.take(2).map(::subJson),
                        "sub_comments_count" to subs.size, "timestamp" to top.time, "touid" to top.touid,
                        "uid" to top.uid, "city" to top.city
                    )
                }
                ok(mapOf("list" to list, "post_id" to p.id.toString(), "sub_list" to emptyList<Any>()))
            } else {
                ok(mapOf("list" to emptyList<Any>(), "post_id" to p.id.toString(),
                    "sub_list" to page(c, all.filter { it.first == first }).map(::subJson)))
            }
        }

        // comment_id 0 comments on the post; otherwise it answers that comment, in its top-level thread.
        s.routes.post("h/app/circle/commentSubmit") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = st.post(c.str("post_id"))?.takeIf { visible(it, me) } ?: return@post fail(0, "动态不存在")
            val content = c.str("content").trim()
            if (content.isEmpty()) return@post fail(0, "请输入评论内容")
            val replyTo = c.int("comment_id")
            val parent = if (replyTo == 0) null else
                st.comments.firstOrNull { it.id == replyTo && it.postId == p.id } ?: return@post fail(0, "评论不存在")
            val touid = parent?.uid ?: p.uid
            val cm = st.addComment(p.id, me.uid, touid, parent?.let { if (it.first == 0) it.id else it.first } ?: 0,
                content, me.addressCity)
            ok(linkedMapOf("cid" to cm.id, "is_first" to if (parent == null) 1 else 0, "timestamp" to cm.time,
                "touid" to touid, "city" to cm.city, "author_gender" to me.gender, "author_age" to me.age().toString()))
        }

        // The comment's author or the post's author may delete it; a top-level comment takes its replies along.
        s.routes.post("h/app/circle/commentDelete") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val cm = st.comments.firstOrNull { it.id.toString() == c.str("comment_id") } ?: return@post fail(0, "评论不存在")
            val p = st.post(cm.postId)
            if (cm.uid != me.uid && p?.uid != me.uid) return@post fail(0, "无权删除")
            st.comments.removeAll { it.id == cm.id || (cm.first == 0 && it.first == cm.id) }
            ok(msg = "删除成功")
        }

        s.routes.post("h/app/circle/deleteDynamic") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val p = st.post(c.str("id")) ?: return@post fail(0, "动态不存在")
            if (p.uid != me.uid) return@post fail(0, "无权删除")
            st.posts.remove(p)
            st.comments.removeAll { it.postId == p.id }
            st.collects.removeAll { it.module == "1" && it.targetId == p.id.toString() }
            ok(msg = "删除成功")
        }

        s.routes.post("h/app/collect/save") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val id = c.str("id")
            if (c.str("module") == "1" && st.post(id) == null) return@post fail(0, "动态不存在")
            val cl = collectOf(me.uid, c.str("module"), id) ?: st.addCollect(me.uid, c.str("module"), id, c.str("type"))
            ok(mapOf("collect_id" to cl.id.toString()), "收藏成功")
        }

        s.routes.post("h/app/collect/cancel") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            if (!st.collects.removeAll { it.uid == me.uid && it.id.toString() == c.str("id") }) return@post fail(0, "收藏不存在")
            ok(msg = "取消收藏")
        }

        // mine/bean/MyCollectionBean: my collected posts, newest collect first; id is the collect, ass_id the post.
        s.routes.post("h/app/collect/list") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val mine = st.collects.filter { it.uid == me.uid && it.module == "1" }.reversed()
            ok(mapOf("list" to page(c, mine.mapNotNull { cl -> st.post(cl.targetId)?.let { json(it, me) + mapOf("id" to cl.id, "ass_id" to it.id) } })))
        }

        s.routes.post("h/app/collect/status") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val cl = collectOf(me.uid, c.str("module"), c.str("id"))
            ok(mapOf("id" to cl?.id?.toString().orEmpty(), "module" to c.str("module"),
                "collect_status" to if (cl != null) 1 else 0))
        }

        s.routes.post("h/app/circle/getTopicBasicList") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(mapOf("list" to page(c, st.topics).mapIndexed { i, t -> topicJson(t, i + 1) }))
        }

        s.routes.post("h/app/circle/topicDetail") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val t = st.topics.firstOrNull { it.id == c.int("id") } ?: return@post fail(0, "话题不存在")
            ok(linkedMapOf("follow_count" to t.followers.size, "is_follow" to if (me.uid in t.followers) 1 else 0,
                "number" to st.posts.count { it.topicId == t.id }, "topic_name" to t.name, "intro" to t.intro,
                "icon" to t.icon, "cover" to t.cover))
        }

        s.routes.post("h/app/circle/topicFollow") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val t = st.topics.firstOrNull { it.id == c.int("id") } ?: return@post fail(0, "话题不存在")
            if (!t.followers.add(me.uid)) return@post fail(0, "已关注")
            ok(msg = "关注成功")
        }

        s.routes.post("h/app/circle/topicUnfollow") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val t = st.topics.firstOrNull { it.id == c.int("id") } ?: return@post fail(0, "话题不存在")
            if (!t.followers.remove(me.uid)) return@post fail(0, "未关注")
            ok(msg = "取消关注")
        }

        // module 0 = recommend (hot first), 1 = latest.
        s.routes.post("h/app/circle/getDynamicTopicList") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val all = st.posts.filter { it.topicId == c.int("id") && visible(it, me) }
            ok(mapOf("list" to page(c, if (c.int("module") == 0) hottest(all) else newest(all)).map { json(it, me) }))
        }

        s.routes.post("h/app/information/reportReason") { c ->
            c.user ?: return@post fail(401, "请先登录")
            ok(st.reasons.mapIndexed { i, name -> mapOf("id" to i + 1, "name" to name) })
        }

        s.routes.post("h/app/information/report") { c ->
            val me = c.user ?: return@post fail(401, "请先登录")
            val reason = c.int("reason_id")
            if (reason !in 1..st.reasons.size) return@post fail(0, "请选择举报原因")
            if (c.str("touid") == me.uid) return@post fail(0, "不能举报自己")
            st.reports += Report(me.uid, c.str("touid"), c.str("module"), c.str("id"), c.str("type"), reason,
                c.str("content"), c.str("photo"))
            ok(msg = "举报成功")
        }
    }
}
