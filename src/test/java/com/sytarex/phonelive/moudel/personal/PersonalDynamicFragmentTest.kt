/*
 * Opens PersonalDetailActivity for a uid, finds its PersonalDynamicFragment and waits until the
 * list holds the expected number of posts. row returns a view inside a list row after scrolling to
 * it. more taps a row's more button and returns the last DynamicMoreDialog. Tests cover likes,
 * collect and uncollect, and topic and share launches on another user's newest post. They also
 * cover the four-line fold and deleting one's own post.
 */
package com.sytarex.phonelive.moudel.personal

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The posts page of a profile (PersonalDynamicFragment in PersonalDetailActivity): like, collect, topic, share. */
@RunWith(RobolectricTestRunner::class)
class PersonalDynamicFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        val ctx = RuntimeEnvironment.getApplication()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        // As MyApplication does: the follow state is kept through FocusManager, which reads the IM client.
        app.chat.ZimChatManager.init(ctx)
        other = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Set by postsOf and read later for nextStartedActivity and getString, so postsOf must run
     * before either.
     */
    private lateinit var activity: PersonalDetailActivity

    /** Opens the profile of uid and waits for its posts page to show count posts. */
    private fun postsOf(uid: String, count: Int): PersonalDynamicFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity::class.java)
            .putExtra(PersonalDetailActivity.KEY_PERSONAL_USERID, uid)
        activity = Robolectric.buildActivity(PersonalDetailActivity::class.java, intent).setup().get()
        val page = await { activity.supportFragmentManager.fragments.filterIsInstance<PersonalDynamicFragment>().firstOrNull() }
        // Waits for the exact count, not just a non-empty list, so the assertions on order and
        // content see every post.
        await { page.binding.rvDynamic.adapter?.itemCount?.takeIf { it == count } }
        return page
    }

    private fun PersonalDynamicFragment.row(position: Int, id: Int): View {
        // Scrolling makes the view visible before it is tapped.
        return AppRun.row(binding.rvDynamic, position).findViewById<View>(id).also { AppRun.scrollTo(it) }
    }

    private fun PersonalDynamicFragment.more(position: Int): DynamicMoreDialog {
        tap(row(position, ResourceIds.iv_more))
        // A test can open the menu twice; last picks the dialog just opened rather than an earlier
        // one still listed.
        return childFragmentManager.fragments.filterIsInstance<DynamicMoreDialog>().last()
    }

    @Test
    fun anotherUsersPostsAreLikedCollectedAndLeadToTopicAndShare() {
        val topic = server.posts.addTopic("#日常")
        server.posts.addPost(other.uid, 3, "第一条")
        val newest = server.posts.addPost(other.uid, 3, "第二条", topicId = topic.id)
        val page = postsOf(other.uid, 2)
        assertEquals(View.GONE, page.binding.emptyBinding.root.visibility)
        val posts = { (page.binding.rvDynamic.adapter as com.sytarex.phonelive.moudel.personal.adapter.PersonalDynamicAdapter).data.map { it as DynamicBean } }
        // Posts are shown newest first.
        assertEquals(listOf("第二条", "第一条"), posts().map { it.content })

        tap(page.row(0, ResourceIds.ll_like))
        await { posts()[0].like_status.takeIf { it == 1 } }
        // Post likes are stored under the key made of 1 and the post's id.
        assertEquals(setOf(me.uid), ProfileRoutes.store(server).likes["1:${newest.id}"])

        val more = page.more(0)
        val collect = more.materialDialog.findViewById<TextView>(ResourceIds.tv_collect)
        // "收藏" shows the post is not yet collected; after collecting, the reopened menu shows
        // "取消收藏".
        await { collect.text.toString().takeIf { it == "收藏" } }
        // On another user's post, report is shown and delete is hidden; one's own post shows the
        // reverse.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete)
            .map { more.materialDialog.findViewById<View>(it).visibility })
        tap(more.materialDialog.findViewById(ResourceIds.layout_collect))
        await { server.posts.collects.singleOrNull { it.uid == me.uid && it.targetId == newest.id.toString() } }
        val again = page.more(0)
        await { again.materialDialog.findViewById<TextView>(ResourceIds.tv_collect).text.toString().takeIf { it == "取消收藏" } }
        tap(again.materialDialog.findViewById(ResourceIds.layout_collect))
        await { server.posts.collects.takeIf { it.isEmpty() } }

        tap(page.row(0, ResourceIds.tv_topic))
        assertEquals("TopicDetailActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        tap(page.row(0, ResourceIds.ll_share))
        assertEquals("ShareDynamicActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun aPostOfFiveLinesShowsItsFirstFourAndAnUnfoldLink() {
        server.posts.addPost(other.uid, 3, "一\n二\n三\n四\n五")
        val page = postsOf(other.uid, 1)
        assertEquals("一\n二\n三\n四...展开", (page.row(0, ResourceIds.tv_content) as TextView).text.toString())
    }

    @Test
    fun ownPostIsDeletedFromThePostsPage() {
        server.posts.addPost(me.uid, 3, "留着")
        val gone = server.posts.addPost(me.uid, 3, "删掉")
        val page = postsOf(me.uid, 2)
        val more = page.more(0)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete)
            .map { more.materialDialog.findViewById<View>(it).visibility })
        tap(more.materialDialog.findViewById(ResourceIds.layout_delete))
        // The delete gets a 2000 ms wait instead of await's default.
        AppRun.await(2000) { server.posts.posts.takeIf { p -> p.none { it.id == gone.id } } }
        await { page.binding.rvDynamic.adapter?.itemCount?.takeIf { it == 1 } }
        // The success toast is matched against the app's own delete_success string.
        AppRun.awaitToast(activity.getString(app.res.StringRes.delete_success))
        assertEquals("留着", ((page.binding.rvDynamic.adapter as com.sytarex.phonelive.moudel.personal.adapter.PersonalDynamicAdapter).data.single() as DynamicBean).content)
    }
}
