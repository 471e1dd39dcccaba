/*
 * Tests the topic list and a topic's page against the backend, each test starting its own server
 * and signing in one user. fromTheSquare builds the list activity and waits for an exact row
 * count. It then taps one row, asserts that a TopicDetailActivity was started, and builds it from
 * that intent once the topic name shows. The tests check the follow toggle against the topic's
 * followers, the order of the recommended and latest post lists, and that a post written from the
 * page carries the topic's id. The count passed to fromTheSquare must match the topics seeded, or
 * the wait never ends.
 */
package com.sytarex.phonelive.moudel.topic

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.chat.UserManager
import app.json.JsonTypeAdapter
import app.res.ResourceIds
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.dynamic.CreateDynamicActivity
import com.sytarex.phonelive.moudel.dynamic.dialog.SendDynamicDialog
import com.sytarex.phonelive.moudel.group.adapter.RecommendAdapter
import json.JsonHelper
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.ProfileRoutes
import standin.backend.User

/** The topic square (TopicListActivity) and a topic's page (TopicDetailActivity), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** A second tap on one view: its click guard drops taps closer than 400 ms of the wall clock. */
    private fun tapAgain(view: View) {
        // The sleep is real time, not looper time, so idling the looper alone would not get past
        // the click guard.
        Thread.sleep(400)
        tap(view)
    }

    /**
     * Waits for exactly count rows before picking position; any other item count keeps await
     * polling.
     */
    private fun RecyclerView.row(position: Int, count: Int): View {
        await { adapter?.itemCount?.takeIf { it == count } }
        return AppRun.row(this, position)
    }

    /** Opens the topic square, taps the topic at position and opens the page it starts. */
    private fun fromTheSquare(position: Int, count: Int): TopicDetailActivity {
        val square = Robolectric.buildActivity(TopicListActivity::class.java).setup().get()
        tap(square.binding.rvTopic.row(position, count))
        // Only the tap's started intent is checked and built, so the page gets the topic id the
        // row put in it.
        val started = shadowOf(square).nextStartedActivity
        assertEquals(TopicDetailActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(TopicDetailActivity::class.java, started).setup().get()
        await { page.binding.tvTopicName.text.toString().takeIf { it.isNotEmpty() } }
        return page
    }

    @Test
    fun aTopicFromTheSquareIsFollowedAndUnfollowed() {
        // Two topics make two rows, and fromTheSquare(1, 2) takes the second; the topic is seeded
        // as "#旅行" and expected on the page without the '#'.
        server.posts.addTopic("#日常")
        val travel = server.posts.addTopic("#旅行")
        server.posts.addPost(me.uid, 3, "出发", topicId = travel.id)
        val page = fromTheSquare(1, 2)
        val b = page.binding
        // Before any tap: not followed, zero followers, and one content for the single post put in
        // this topic.
        assertEquals(listOf("旅行", "+ 关注", "0人关注", "1条内容"),
            listOf(b.tvTopicName, b.tvFollow, b.tvFollowNum, b.tvContentNum).map { it.text.toString() })

        tap(b.tvFollow)
        await { b.tvFollow.text.toString().takeIf { it == "已关注" } }
        // Pairs the on-screen count with the server's follower set, so the label and the backend
        // are checked together.
        assertEquals("1人关注" to setOf(me.uid), b.tvFollowNum.text.toString() to travel.followers.toSet())
        // A plain tap here would fall within the click guard and be dropped.
        tapAgain(b.tvFollow)
        await { b.tvFollow.text.toString().takeIf { it == "+ 关注" } }
        assertEquals("0人关注", b.tvFollowNum.text.toString())
        assertTrue(travel.followers.isEmpty())
    }

    @Test
    fun recommendPageIsHotFirstAndLatestPageNewestFirst() {
        val topic = server.posts.addTopic("#旅行")
        val hot = server.posts.addPost(me.uid, 3, "热门", topicId = topic.id)
        server.posts.addPost(me.uid, 3, "最新", topicId = topic.id)
        // This post has no topic, so each of the topic's lists is expected to show 2 rows, not 3.
        server.posts.addPost(me.uid, 3, "别处")
        // One like on the post added first; recommended order puts it first, while latest order
        // puts the later "最新" first.
        ProfileRoutes.store(server).likes["1:${hot.id}"] = linkedSetOf(me.uid)
        val page = fromTheSquare(0, 1)
        fun shown(recommend: Boolean): List<String> {
            val list = await {
                // The two list fragments are told apart by their isRecommend argument; one without
                // a view yet is skipped until it has one.
                page.supportFragmentManager.fragments.filterIsInstance<TopicDynamicListFragment>()
                    .firstOrNull { it.arguments!!.getBoolean("isRecommend") == recommend && it.view != null }
            }.binding.rvList
            await { list.adapter?.itemCount?.takeIf { it == 2 } }
            return (list.adapter as RecommendAdapter).data.map { it.content }
        }
        assertEquals(listOf("热门", "最新"), shown(true))
        // Tapping tvNew selects the latest list, whose fragment shown(false) then finds.
        tap(page.binding.tvNew)
        assertEquals(true, page.binding.tvNew.isSelected)
        assertEquals(listOf("最新", "热门"), shown(false))
    }

    @Test
    fun aPostWrittenFromTheTopicPageGoesIntoTheTopic() {
        val topic = server.posts.addTopic("#旅行")
        val page = fromTheSquare(0, 1)
        tap(page.binding.ivSend)
        val dialog = await { page.supportFragmentManager.fragments.filterIsInstance<SendDynamicDialog>().firstOrNull() }
        // The dialog's tv_word option starts CreateDynamicActivity with the topic, whose name the
        // create screen shows as its tag.
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_word))
        val started = shadowOf(page).nextStartedActivity
        val create = Robolectric.buildActivity(CreateDynamicActivity::class.java, started).setup().get()
        assertEquals("旅行", create.binding.tagText.text.toString())
        create.binding.inputEdit.setText("到了")
        tap(create.binding.confirmText)
        // singleOrNull stays null for zero or several posts, so this waits for exactly one.
        await { server.posts.posts.singleOrNull() }
        assertEquals(listOf("到了", topic.id), server.posts.posts.single().let { listOf(it.content, it.topicId) })
    }
}
