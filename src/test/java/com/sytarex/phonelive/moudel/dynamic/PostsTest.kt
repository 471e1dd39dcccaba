/*
 * Drives post, comment, like, collect, topic and report flows through the app's view models
 * against a BackendServer that AppRun starts afresh for each test, with a user named "我" signed in
 * first. Results come back one of two ways: from LiveData through AppRun's await extension, or
 * from a callback through the local callback helper, which idles the Robolectric main looper until
 * the callback fires. Each test then checks what the view model handed back and also the server's
 * own collections (posts, comments, collects, reports, topic followers). Tests therefore rely on
 * setUp running before them and on tearDown stopping the server.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.os.Looper
import app.chat.UserManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.group.viewmodel.GroupViewModel
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollectState
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.report.viewmodel.ReportViewModel
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** Posts, comments, likes, topics and reports through the app's view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    /**
     * A new server comes from setUp for every test; touching it before setUp runs throws, because
     * it is lateinit.
     */
    private lateinit var server: BackendServer
    /**
     * The signed-in account. Every view-model call acts as this user until a test swaps the saved
     * user through UserManager.saveUser.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, user("13800000001", "我"))
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Creates an account on the server with status 1 and gender 1. It neither signs the user in
     * nor issues a token, so tests that act as this user call newToken and saveUser themselves.
     */
    private fun user(phone: String, name: String) = server.users.create(phone).apply { nickname = name; status = 1; gender = 1 }

    /** Runs [start] with a callback and waits (idling the main looper) until the callback has a value. */
    private fun <T> callback(start: ((T) -> Unit) -> Unit): T {
        // The result and the done flag are kept apart, so a callback that delivers null, or a Unit
        // result, still counts as having arrived.
        var result: T? = null
        var done = false
        start { result = it; done = true }
        // Each of up to 3000 rounds idles once and then sleeps 10 ms, so a callback that never
        // fires fails the test after at least 30 s.
        repeat(3000) {
            // Runs the tasks posted to the main looper, where the callbacks are delivered.
            shadowOf(Looper.getMainLooper()).idle()
            if (done) {
                // The value was stored from a T, so the unchecked cast holds even when T is
                // nullable and the value is null.
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
            // Gives the request threads real time to progress before the next idle.
            Thread.sleep(10)
        }
        throw AssertionError("no callback")
    }

    @Test
    fun publishedPostShowsInRecommendAndFollowersFeed() {
        val topic = server.posts.addTopic("#周末开黑")
        // The topic id goes in as a string, and the media JSON is empty for a text post. "杭州" is
        // the city, checked on the feed item below.
        val msg = callback<String> { done ->
            DynamicViewModel().sendDynamic(0, 3, "今晚谁一起", "", topic.id.toString(), "杭州", done)
        }
        assertEquals("发布成功", msg)

        val group = GroupViewModel()
        // Page 1 of the recommend feed, read back through the LiveData once the request completes.
        group.getRecommendBean(1, true)
        val page = group.recommendListLiveData.await()
        assertTrue(page.isState)
        assertEquals(listOf("今晚谁一起"), page.data.map { it.content })
        assertEquals("#周末开黑", page.data[0].topic_name)
        assertEquals("杭州", page.data[0].city)
        assertEquals("我", page.data[0].user_info.nickname)

        // Another user who follows me sees it in the follow feed; I do not (I follow nobody).
        val fan = user("13800000002", "粉丝")
        server.users.newToken(fan)
        // The fan follows me by writing straight into the server's follow map; getOrPut makes the
        // fan an empty set first.
        server.users.follows.getOrPut(fan.uid) { mutableSetOf() } += me.uid
        val mine = GroupViewModel()
        mine.getGroupFollowList(1)
        assertTrue(mine.followListLiveData.await().data.isEmpty())
        // Saving the fan's uid and token switches the account used by requests. The view model is
        // built after this line, so its request runs as the fan.
        UserManager.saveUser(UserEntity().apply { uid = fan.uid; token = fan.token })
        val theirs = GroupViewModel()
        theirs.getGroupFollowList(1)
        assertEquals(listOf("今晚谁一起"), theirs.followListLiveData.await().data.map { it.content })
    }

    @Test
    fun privatePostIsHiddenFromOthersAndEmptyPostIsRefused() {
        // Visibility 1 is the value that keeps this post out of the other user's recommend feed
        // asserted below.
        server.posts.addPost(me.uid, 3, "只给自己", visibility = 1)
        val other = user("13800000002", "路人")
        server.users.newToken(other)
        UserManager.saveUser(UserEntity().apply { uid = other.uid; token = other.token })
        val group = GroupViewModel()
        group.getRecommendBean(1, true)
        assertTrue(group.recommendListLiveData.await().data.isEmpty())

        // The content is whitespace only. The callback throws, so the test fails if the app ever
        // reports this post as published.
        DynamicViewModel().sendDynamic(0, 3, "   ", "", "", "") { throw AssertionError("an empty post was published") }
        // About 50 idle-and-sleep rounds give any request time to reach the server. The count of 1
        // is the private post alone.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, server.posts.posts.size)
    }

    @Test
    fun imagePostsFillTheDiscoverGridWithVideosInTheirSlots() {
        // Publishes one image post, p0, through the app. The loops below then add p1..p7 as images
        // and v1, v2 as videos directly on the server.
        val msg = callback<String> { done ->
            DynamicViewModel().sendDynamic(0, 1, "", "[{\"play\":\"http://127.0.0.1/p0.jpg\",\"thumb\":\"\",\"duration\":\"\"}]", "", "", done)
        }
        assertEquals("发布成功", msg)
        (1..7).forEach { server.posts.addPost(me.uid, 1, "", urls = listOf("http://127.0.0.1/p$it.jpg" to "")) }
        (1..2).forEach { server.posts.addPost(me.uid, 2, "", urls = listOf("http://127.0.0.1/v$it.mp4" to "http://127.0.0.1/v$it.jpg")) }

        val vm = GroupViewModel()
        vm.getFoundData(1)
        val rows = vm.foundListLiveData.await()
        assertEquals(1, rows.size)
        // Reduces each tile's first URL to its file name, such as "p7.jpg".
        val plays = rows[0].map { it.urls[0].play.substringAfterLast('/') }
        // All ten posts fit in one row. Images run newest first (p7 down to p0), and the two
        // videos, also newest first, sit at indexes 2 and 5.
        assertEquals(listOf("p7.jpg", "p6.jpg", "v2.mp4", "p5.jpg", "p4.jpg", "v1.mp4", "p3.jpg", "p2.jpg", "p1.jpg", "p0.jpg"), plays)
    }

    @Test
    fun replyLandsUnderTheCommentItAnswersAndCountsUpdate() {
        val author = user("13800000002", "作者")
        val post = server.posts.addPost(author.uid, 3, "帖子")
        val vm = DynamicViewModel()
        // Posts a top-level comment, with 0 as its parent id and 0 as the comment it answers.
        callback<Any> { vm.sendDynamicComment(author.uid, 0, post.id.toString(), "第一条", "", 0, it) }
        val top = server.posts.comments.single()
        // Answers the top comment: top.id is both the parent and the first comment, and "我" is the
        // name being replied to.
        val reply = callback<Any> { vm.sendDynamicComment(me.uid, top.id, post.id.toString(), "回复你", "我", top.id, it) }
        assertEquals(top.id, (reply as SubComment).firstCommentID)

        vm.getDynamicComment(author.uid, post.id.toString(), 1)
        val list = vm.commentLiveData.await().data
        // The list is flat, with the top comment followed by its reply, so one comment and one
        // reply give two entries.
        assertEquals(2, list.size)
        assertEquals("第一条", (list[0] as DynamicComment).content)
        assertEquals(1, (list[0] as DynamicComment).sub_comments_count)
        assertEquals("回复你", (list[1] as SubComment).content)
        assertEquals(top.id, (list[1] as SubComment).firstCommentID)
        assertEquals("我", (list[1] as SubComment).reply_to_user_name)

        vm.getDynamicLikeDetail(author.uid, post.id.toString())
        // comment_count is a string and counts the reply too: 1 comment + 1 reply = "2".
        assertEquals("2", vm.dynamicLikeLiveData.await().comment_count)

        // Deleting the top-level comment takes its reply along.
        callback<Unit> { done -> vm.deleteDynamicComment(me.uid, post.id.toString(), top.id.toString()) { done(Unit) } }
        assertTrue(server.posts.comments.isEmpty())
    }

    @Test
    fun likeTogglesAndTheDetailFollows() {
        val author = user("13800000002", "作者")
        val post = server.posts.addPost(author.uid, 3, "帖子")
        val like = LikeViewModel()
        // The first like on a post switches it on and brings the count to 1.
        val first = callback<ResponseLike> { like.likeDynamic(author.uid, post.id.toString(), it) }
        assertTrue(first.isLike)
        assertEquals(1, first.like_count)

        val vm = DynamicViewModel()
        vm.getDynamicLikeDetail(author.uid, post.id.toString())
        val detail = vm.dynamicLikeLiveData.await()
        assertTrue(detail.isLike)
        assertEquals("1", detail.like_count)
        // like_list carries uid as an Int while me.uid is a string, hence the conversion.
        assertEquals(me.uid.toInt(), detail.like_list.single().uid)

        // The same call on the same post toggles the like off again, bringing the count back to 0.
        val second = callback<ResponseLike> { like.likeDynamic(author.uid, post.id.toString(), it) }
        assertFalse(second.isLike)
        assertEquals(0, second.like_count)
    }

    @Test
    fun collectThenUncollectFollowTheCollectState() {
        val author = user("13800000002", "作者")
        val post = server.posts.addPost(author.uid, 1, "图", urls = listOf("http://127.0.0.1/a.jpg" to ""))
        val vm = CollectViewModel()
        // The collect call returns an id, and uncollecting needs that id rather than the post id.
        val collectId = callback<String> { vm.collectDynamic(post.id.toString(), "1", it) }
        assertTrue(callback<ResponseCollectState> { vm.checkCollectState(post.id.toString(), "1", it) }.isCollect)
        val detail = DynamicViewModel()
        detail.getDynamicLikeDetail(author.uid, post.id.toString())
        // collect_count comes back as a string, like the other counts in the detail.
        assertEquals("1", detail.dynamicLikeLiveData.await().collect_count)

        callback<Unit> { done -> vm.unCollectDynamic(collectId) { done(Unit) } }
        val state = callback<ResponseCollectState> { vm.checkCollectState(post.id.toString(), "1", it) }
        assertFalse(state.isCollect)
        assertTrue(server.posts.collects.isEmpty())
    }

    @Test
    fun onlyTheAuthorDeletesAPost() {
        val other = user("13800000002", "别人")
        val theirs = server.posts.addPost(other.uid, 3, "别人的")
        val mine = server.posts.addPost(me.uid, 3, "我的")
        val vm = DynamicViewModel()
        // Nothing waits on this call directly. Any success callback for another user's post that
        // arrives during the next wait throws and fails the test.
        vm.deleteDynamic(theirs.id.toString()) { throw AssertionError("deleted another user's post") }
        callback<Unit> { done -> vm.deleteDynamic(mine.id.toString()) { done(Unit) } }
        // Only the other user's post survives: my delete went through and theirs did not.
        assertEquals(listOf("别人的"), server.posts.posts.map { it.content })
    }

    @Test
    fun topicFollowThenUnfollow() {
        val topic = server.posts.addTopic("#旅行", intro = "去哪儿")
        // Posting under the topic is what makes the topic's number equal 1 below.
        server.posts.addPost(me.uid, 3, "出发", topicId = topic.id)
        val vm = TopicViewModel()
        callback<Unit> { done -> vm.topicFollow(topic.id) { done(Unit) } }
        vm.getTopicDetail(topic.id)
        val detail = vm.topicDetailLiveData.await()
        assertTrue(detail.isFollow())
        // follow_count reflects my follow, while number counts the topic's posts.
        assertEquals(1, detail.follow_count)
        assertEquals(1, detail.number)

        callback<Unit> { done -> vm.topicUnFollow(topic.id) { done(Unit) } }
        // Checks the server's topic object itself, not the view model's copy.
        assertTrue(topic.followers.isEmpty())

        vm.getTopicDynamicList(topic.id, false, 1)
        // Unfollowing leaves the topic's posts listed.
        assertEquals(listOf("出发"), vm.topicDynamicLiveData.await().data.map { it.content })
    }

    @Test
    fun reportTakesAServerReasonAndRefusesAnUnknownOne() {
        val author = user("13800000002", "作者")
        val post = server.posts.addPost(author.uid, 3, "广告")
        val vm = ReportViewModel()
        vm.getReportReason()
        val reasons = vm.reportReasonList.await()
        // The reason names match the server's list, in the same order.
        assertEquals(server.posts.reasons, reasons.map { it.name })

        val ok = callback<Pair<Int, String>> { done ->
            vm.report(post.id.toString(), author.uid, reasons[1].id, "1", "3", "一直发广告", "[]") { c, m -> done(c to m) }
        }
        // The callback gives a code and a message; success is code 1 with "举报成功".
        assertEquals(1 to "举报成功", ok)
        val report = server.posts.reports.single()
        // Checks that the report recorded the reporter, the reported user, module "1", the post id
        // as target and the chosen reason.
        assertEquals(listOf(me.uid, author.uid, "1", post.id.toString(), 2), listOf(report.uid, report.touid, report.module, report.targetId, report.reasonId))

        val refused = callback<Pair<Int, String>> { done ->
            vm.report(post.id.toString(), author.uid, 99, "1", "3", "", "[]") { c, m -> done(c to m) }
        }
        assertEquals(-1, refused.first)
        assertEquals(1, server.posts.reports.size)
    }
}
