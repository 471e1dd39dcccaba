/*
 * Drives the main screen's circle tab under Robolectric against an in-process backend. setUp
 * starts the server, signs one user in and creates a second user. Each test seeds posts, likes,
 * follows or topics on the server and then opens the tab through circleTab. The helpers wait until
 * a page fragment has a view or until a list's adapter holds an exact item count. Assertions
 * compare adapter data and the server's stores. circleTab must run before anything reads main,
 * because it is the only place that assigns that field.
 */
package com.sytarex.phonelive.moudel.group

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.chat.UserManager
import app.chat.ZimChatManager
import app.json.JsonTypeAdapter
import app.res.ResourceIds
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.dynamic.dialog.SendDynamicDialog
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.adapter.GroupFoundAdapter
import com.sytarex.phonelive.moudel.group.adapter.RecommendAdapter
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.main.MainActivity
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
import java.time.Duration

/** The circle tab of the main screen (GroupFragment): its three pages, the sort, and a post row's actions. */
@RunWith(RobolectricTestRunner::class)
class CircleTabTest {
    /**
     * A new server is started in every setUp and stopped in tearDown, so no test sees another
     * test's users or posts.
     */
    private lateinit var server: BackendServer
    /**
     * The signed-in account. Posts made with its uid are one's own, which is why the more dialog
     * offers delete on them.
     */
    private lateinit var me: User
    /**
     * A second account that never signs in. Its posts are the ones the signed-in user likes,
     * collects and follows.
     */
    private lateinit var friend: User

    @Before
    fun setUp() {
        server = AppRun.start()
        // apply runs before signIn receives the user, so nickname and status are already set when
        // the account signs in.
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        val app = RuntimeEnvironment.getApplication()
        ZimChatManager.init(app)
        friend = server.users.create("13800000002").apply { nickname = "好友"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Assigned only by circleTab. Tests read it afterwards to pop the activities it started
     * through shadowOf.
     */
    private lateinit var main: MainActivity

    /** Opens the main screen and taps the circle tab in its bottom bar. */
    private fun circleTab(): GroupFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bar's first child holds the item views, and index 1 is the item tapped to reach the
        // circle tab.
        AppRun.tap((main.binding.bottomNavigationView.getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        // The fragment is returned only once it is resumed, so its binding and child pages already
        // exist for the caller.
        return await { main.supportFragmentManager.fragments.filterIsInstance<GroupFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /**
     * takeIf gives null until the child fragment of type F has created its view, so the caller can
     * read its binding right away.
     */
    private inline fun <reified F : Fragment> GroupFragment.page(): F =
        await { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }

    /** The view [id] of this row, scrolled into sight. */
    private fun View.on(id: Int): View = findViewById<View>(id).also { AppRun.scrollTo(it) }

    /**
     * takeIf yields null for any other count, including while no adapter is set. The wait
     * therefore ends only at the exact number.
     */
    private fun RecyclerView.count(count: Int) = await { adapter?.itemCount?.takeIf { it == count } }

    /**
     * Waits for the exact count first, so AppRun.row is only asked for positions 0 to count-1.
     * Tests call this again after each tap to get freshly bound row views.
     */
    private fun RecyclerView.rows(count: Int): List<View> {
        count(count)
        return (0 until count).map { AppRun.row(this, it) }
    }

    /**
     * Reads content straight from the RecommendAdapter data, so order and text are checked without
     * laying out rows. The cast fails on any other adapter type.
     */
    private fun RecyclerView.contents() = (adapter as RecommendAdapter).data.map { it.content }

    @Test
    fun recommendOpensFirstSortsByTimeOrHeatAndTheOtherPagesShowFollowsAndDiscoveries() {
        // A page size of 20 lets all twelve seeded posts arrive on the first page.
        server.posts.pageSize = 20
        val old = server.posts.addPost(friend.uid, 3, "早的")
        server.posts.addPost(me.uid, 3, "新的")
        // Likes are keyed by "1:" plus the post id. The second test reads the same key back.
        ProfileRoutes.store(server).likes["1:${old.id}"] = linkedSetOf(friend.uid)
        // The signed-in user follows friend, so the follow page lists only friend's posts.
        server.users.follows[me.uid] = linkedSetOf(friend.uid)
        // The discover grid shows rows of ten: eight pictures and two videos.
        (1..8).forEach { server.posts.addPost(me.uid, 1, "", urls = listOf("http://127.0.0.1/p$it.jpg" to "")) }
        (1..2).forEach { server.posts.addPost(friend.uid, 2, "", urls = listOf("http://127.0.0.1/v$it.mp4" to "")) }
        val tab = circleTab()
        val b = tab.binding
        val recommend = tab.page<GroupRecommendFragment>().binding.rvDynamic
        // 12 is the two text posts plus eight pictures and two videos. In time order the ten media
        // posts, added last, lead, and "新的" comes before "早的".
        recommend.count(12)
        assertEquals(listOf(true, View.VISIBLE), listOf(b.tvRecommend.isSelected, b.tvTimeSort.visibility))
        assertEquals(List(10) { "" } + listOf("新的", "早的"), recommend.contents())

        tap(b.tvTimeSort)
        assertEquals("热度", b.tvTimeSort.text.toString())
        // After the toggle, "早的", the only post with a like, moves to the front. await is used
        // because the list reloads after the tap.
        await { recommend.contents().takeIf { it.first() == "早的" } }

        tap(b.tvFollow)
        val follow = tab.page<GroupFollowFragment>().binding.rvFollow
        // Three rows: friend's two videos (empty content) and "早的". The sort label is hidden on
        // this page.
        follow.count(3)
        assertEquals(listOf(true, View.GONE), listOf(b.tvFollow.isSelected, b.tvTimeSort.visibility))
        assertEquals(listOf("", "", "早的"), follow.contents())

        tap(b.tvFound)
        val found = tab.page<GroupFoundFragment>().binding.recyclerView
        found.count(1)
        // The discover list has one row, and that row's item is a list of ten entries: the eight
        // pictures and two videos.
        assertEquals(10, (found.adapter as GroupFoundAdapter).data.single().size)
    }

    @Test
    fun aRowIsLikedCollectedSharedAndOnesOwnDeleted() {
        val topic = server.posts.addTopic("#日常")
        val theirs = server.posts.addPost(friend.uid, 3, "好友的", topicId = topic.id)
        val mine = server.posts.addPost(me.uid, 3, "我的")
        val page = circleTab().page<GroupRecommendFragment>()
        val list = page.binding.rvDynamic
        val rows = list.rows(2)
        val beans = { (list.adapter as RecommendAdapter).data }
        // "我的" was added last, so the own post is row 0 and friend's post is row 1.
        assertEquals(listOf("我的", "好友的"), beans().map(DynamicBean::content))

        tap(rows[1].on(ResourceIds.tvLike))
        await { beans()[1].takeIf { it.isLike() } }
        // After the tap the like set for friend's post holds only the signed-in uid, and the row's
        // count text becomes "1".
        assertEquals(setOf(me.uid), ProfileRoutes.store(server).likes["1:${theirs.id}"])
        assertEquals("1", list.rows(2)[1].findViewById<TextView>(ResourceIds.tvLike).text.toString())

        // Rows are fetched again after each action because the like rebinds them.
        tap(list.rows(2)[1].on(ResourceIds.ivMore))
        val more = await { page.childFragmentManager.fragments.filterIsInstance<DynamicMoreDialog>().lastOrNull() }
        await { more.materialDialog.findViewById<TextView>(ResourceIds.tv_collect).text.toString().takeIf { it == "收藏" } }
        // On another user's post the more dialog offers report and hides delete. The collect label
        // still reads "收藏" before collecting.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete)
            .map { more.materialDialog.findViewById<View>(it).visibility })
        tap(more.materialDialog.findViewById(ResourceIds.layout_collect))
        // Collecting is checked on the server: exactly one entry by the signed-in uid whose
        // targetId is the post id as a string.
        await { server.posts.collects.singleOrNull { it.uid == me.uid && it.targetId == theirs.id.toString() } }

        tap(list.rows(2)[1].on(ResourceIds.tvShare))
        // nextStartedActivity pops each intent, so the share and topic checks each read their own
        // intent in turn.
        assertEquals("ShareDynamicActivity", shadowOf(main).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        tap(list.rows(2)[1].on(ResourceIds.tvTopic))
        val topicPage = shadowOf(main).nextStartedActivity
        // The topic button opens the topic screen with the topic's id in the "topicId" extra.
        assertEquals("TopicDetailActivity" to topic.id, topicPage.component!!.shortClassName.substringAfterLast('.') to topicPage.getIntExtra("topicId", 0))

        tap(list.rows(2)[0].on(ResourceIds.ivMore))
        // takeIf skips the earlier dialog instance, so the wait ends only when the dialog for the
        // own post appears.
        val own = await { page.childFragmentManager.fragments.filterIsInstance<DynamicMoreDialog>().lastOrNull()?.takeIf { it !== more } }
        // On the own post, delete removes the row from the adapter (two items become one) and
        // removes the post from the server.
        tap(own.materialDialog.findViewById(ResourceIds.layout_delete))
        await { beans().takeIf { it.size == 1 } }
        assertTrue(server.posts.posts.none { it.id == mine.id })
    }

    @Test
    fun theSendButtonOffersTheKindsOfPostAndOpensTheNewPostScreen() {
        val tab = circleTab()
        tap(tab.binding.ivSend)
        val dialog = await { tab.childFragmentManager.fragments.filterIsInstance<SendDynamicDialog>().firstOrNull() }
        // The tv_word option of the send dialog opens the new-post screen, which is checked by its
        // class name after the last dot.
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_word))
        val started = shadowOf(main).nextStartedActivity
        assertEquals("CreateDynamicActivity", started.component!!.shortClassName.substringAfterLast('.'))
    }
}
