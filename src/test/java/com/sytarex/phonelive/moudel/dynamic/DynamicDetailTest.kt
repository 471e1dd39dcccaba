/*
 * Drives DynamicDetailActivity, opened by post id, against the posts, comments, likes, follows and
 * collects kept in BackendServer. Each test seeds a post, sometimes with a comment, opens the
 * screen, and waits for the comment-count label before acting. Actions go through taps and the
 * DynamicMoreDialog menu, and assertions read both the views and the server's lists. tapAgain and
 * send wait 400 ms of real time, so that repeated taps on one view are not dropped by its click
 * guard.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiClient
import app.chat.UserManager
import app.chat.ZimChatManager
import app.json.JsonTypeAdapter
import app.res.ResourceIds
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.dynamic.adapter.CommentAdapter
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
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
import standin.backend.Post
import standin.backend.ProfileRoutes
import standin.backend.User

/** A post's detail screen (DynamicDetailActivity, opened by id as the feeds open it) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var author: User

    @Before
    fun setUp() {
        server = AppRun.start()
        // signIn returns the user it signs in.
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        val app = RuntimeEnvironment.getApplication()
        // As MyApplication does: the follow state is kept through FocusManager, which reads the IM client.
        ZimChatManager.init(app)
        // The author never signs in; posts and comments are only created in the author's name.
        author = server.users.create("13800000002").apply { nickname = "作者"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** A second tap on one view: its click guard drops taps closer than 400 ms of the wall clock. */
    private fun tapAgain(view: View) {
        Thread.sleep(400)
        tap(view)
    }

    private fun open(post: Post): DynamicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java)
            .putExtra(DynamicDetailActivity.DYNAMIC_ID, post.id.toString())
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        // A count label ending in "条评论" marks that the detail has loaded; await returns once the
        // lambda yields a non-null value.
        await { activity.binding.tvCommentCount.text.toString().takeIf { it.endsWith("条评论") } }
        return activity
    }

    private fun DynamicDetailActivity.row(position: Int): View {
        return AppRun.row(binding.rvComment, position)
    }

    /**
     * The adapter's data mixes DynamicComment rows and SubComment rows.
     */
    private val DynamicDetailActivity.comments get() = (binding.rvComment.adapter as CommentAdapter).data

    /**
     * Every send waits 400 ms before tapping, so back-to-back sends on tvSend are both counted.
     */
    private fun DynamicDetailActivity.send(text: String) {
        binding.etInput.setText(text)
        tapAgain(binding.tvSend)
    }

    /**
     * The newest menu dialog, awaited because it is added to the fragment manager after the tap.
     */
    private fun DynamicDetailActivity.moreDialog() =
        await { supportFragmentManager.fragments.filterIsInstance<DynamicMoreDialog>().lastOrNull() }

    @Test
    fun commentsAndARepliesLandInTheirThreadAndTheCountFollows() {
        val post = server.posts.addPost(author.uid, 3, "帖子")
        val first = server.posts.addComment(post.id, author.uid, author.uid, 0, "作者说", "")
        val activity = open(post)
        val b = activity.binding
        // Waits for the one seeded comment.
        await { activity.comments.size.takeIf { it == 1 } }
        assertEquals("1条评论", b.tvCommentCount.text.toString())

        // A reply to the author's comment goes into that comment's thread, right under it.
        tap(activity.row(0).findViewById(res.R.id.commentMsgTv))
        // Tapping a comment's text sets the input hint to a reply to its writer.
        assertEquals("回复 作者", b.etInput.hint.toString())
        activity.send("回复你")
        await { activity.comments.size.takeIf { it == 2 } }
        val reply = server.posts.comments.last()
        // The server record stores the parent comment's id in first and the user being answered in
        // touid.
        assertEquals(listOf(first.id, author.uid, "回复你"), listOf(reply.first, reply.touid, reply.content))
        // The reply sits at position 1, right under its parent.
        assertEquals("回复你", (activity.comments[1] as SubComment).content)
        // Replies count too, so the label goes from 1 to 2.
        assertEquals("2条评论", b.tvCommentCount.text.toString())

        // A comment on the post reloads the list, newest first.
        tap(b.tvComment)
        activity.send("我也说")
        await { (activity.comments[0] as? DynamicComment)?.takeIf { it.content == "我也说" } }
        // A first of 0 marks a comment on the post itself, and its touid is the post's author.
        assertEquals(listOf(0, author.uid), server.posts.comments.last().let { listOf(it.first, it.touid) })
        // The 3 is one top-level comment, one reply and one new comment.
        assertEquals("3条评论", b.tvCommentCount.text.toString())

        // A long press on one's own comment offers delete (not report); the row goes.
        assertTrue(activity.row(0).performLongClick())
        val more = activity.moreDialog()
        // On one's own comment the menu hides report, shows delete and hides collect.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete,
            ResourceIds.layout_collect).map { more.materialDialog.findViewById<View>(it).visibility })
        tap(more.materialDialog.findViewById(ResourceIds.layout_delete))
        await { activity.comments.size.takeIf { it == 2 } }
        // Only the new comment is removed on the server; the other two stay.
        assertEquals(listOf("作者说", "回复你"), server.posts.comments.map { it.content })
    }

    @Test
    fun likeCollectFollowAndShareFromTheDetail() {
        val post = server.posts.addPost(author.uid, 3, "帖子")
        val activity = open(post)
        val b = activity.binding
        assertEquals("帖子" to "作者", b.tvContent.text.toString() to b.tvNickname.text.toString())

        tap(b.layoutAction.tvLike)
        await { b.layoutAction.tvLike.text.toString().takeIf { it == "1" } }
        // Likes are stored under a key built from "1:" and the post id, holding the set of users
        // who liked.
        assertEquals(setOf(me.uid), ProfileRoutes.store(server).likes["1:${post.id}"])

        tap(b.tvCollect)
        await { b.tvCollect.text.toString().takeIf { it == "1" } }
        assertEquals(me.uid, server.posts.collects.single().uid)
        // The second tap undoes the collect; inside 400 ms it would have been dropped.
        tapAgain(b.tvCollect)
        await { b.tvCollect.text.toString().takeIf { it == "0" } }
        assertTrue(server.posts.collects.isEmpty())

        // The follow state loads after the screen does, so the label is awaited before the first
        // tap.
        await { b.btnFollow.text.toString().takeIf { it == "+关注" } }
        tap(b.btnFollow)
        await { b.btnFollow.text.toString().takeIf { it == "已关注" } }
        assertTrue(author.uid in server.users.follows[me.uid].orEmpty())
        tapAgain(b.btnFollow)
        await { b.btnFollow.text.toString().takeIf { it == "+关注" } }
        // Following and unfollowing are both mirrored in server.users.follows.
        assertTrue(author.uid !in server.users.follows[me.uid].orEmpty())

        tap(b.layoutAction.tvShare)
        // Share starts ShareDynamicActivity; only its class name is checked.
        assertEquals("ShareDynamicActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun moreMenuReportsAnotherUsersPostAndDeletesOnesOwn() {
        val theirs = server.posts.addPost(author.uid, 3, "别人的")
        val other = open(theirs)
        tap(other.binding.ivMore)
        val more = other.moreDialog()
        // On another user's post the menu shows report and hides delete.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete)
            .map { more.materialDialog.findViewById<View>(it).visibility })
        // The collect label is filled into the dialog later, so it is awaited.
        await { more.materialDialog.findViewById<TextView>(ResourceIds.tv_collect).text.toString().takeIf { it == "收藏" } }
        tap(more.materialDialog.findViewById(ResourceIds.layout_report))
        val report = shadowOf(other).nextStartedActivity
        // The report screen is started with moduleType "1", the post id and the author's uid.
        assertEquals(listOf("ReportActivity", "1", theirs.id.toString(), author.uid), listOf(report.component!!.shortClassName.substringAfterLast('.'),
            report.getStringExtra("moduleType"), report.getStringExtra("moduleId"), report.getStringExtra("userId")))

        val mine = server.posts.addPost(me.uid, 3, "我的")
        val own = open(mine)
        // The follow button is hidden on one's own post.
        assertEquals(View.GONE, own.binding.btnFollow.visibility)
        tap(own.binding.ivMore)
        tap(own.moreDialog().materialDialog.findViewById(ResourceIds.layout_delete))
        // Deleting the post finishes the screen, leaving only the other user's post on the server.
        await { own.takeIf { it.isFinishing } }
        assertEquals(listOf("别人的"), server.posts.posts.map { it.content })
    }

    @Test
    fun aVideoPostOpensThePlayer() {
        // A type 2 post with no text and one (play, cover) URL pair.
        val post = server.posts.addPost(author.uid, 2, "", urls = listOf("http://127.0.0.1/v.mp4" to "http://127.0.0.1/v.jpg"))
        val activity = open(post)
        // The video view appears only after the post has loaded.
        await { activity.binding.ivVideo.takeIf { it.visibility == View.VISIBLE } }
        tap(activity.binding.ivVideo)
        val player = shadowOf(activity).nextStartedActivity
        // The player receives the play URL, not the cover.
        assertEquals("VideoPlayerActivity" to "http://127.0.0.1/v.mp4",
            player.component!!.shortClassName.substringAfterLast('.') to player.getStringExtra("videoUrl"))
    }

    @Test
    fun anEmptyCommentIsNotSentAndAnotherUsersCommentIsReportedNotDeleted() {
        val post = server.posts.addPost(author.uid, 3, "帖子")
        val theirs = server.posts.addComment(post.id, author.uid, author.uid, 0, "作者说", "")
        val activity = open(post)
        await { activity.comments.size.takeIf { it == 1 } }
        tap(activity.binding.tvComment)
        activity.send("   ")
        // Waits past the send's delay and drains the looper; the server must still hold only the
        // seeded comment.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.posts.comments.size)

        // A long press on another user's comment offers report only.
        assertTrue(activity.row(0).performLongClick())
        val more = activity.moreDialog()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(ResourceIds.layout_report, ResourceIds.layout_delete)
            .map { more.materialDialog.findViewById<View>(it).visibility })
        tap(more.materialDialog.findViewById(ResourceIds.layout_report))
        val report = shadowOf(activity).nextStartedActivity
        // A comment report is started with moduleType "6", dynamicType "0", the comment's id and
        // its writer's uid.
        assertEquals(listOf("ReportActivity", "6", "0", theirs.id.toString(), author.uid), listOf(report.component!!.shortClassName.substringAfterLast('.'),
            report.getStringExtra("moduleType"), report.getStringExtra("dynamicType"), report.getStringExtra("moduleId"), report.getStringExtra("userId")))
    }
}
