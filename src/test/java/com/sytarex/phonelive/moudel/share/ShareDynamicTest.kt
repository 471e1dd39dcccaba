/*
 * Drives sharing a post to a followed user through the real screens, then reads the backend's IM
 * message store to see what arrived. setUp creates me and a friend, puts the friend in my follows,
 * and signs me into IM. shareScreen builds the post's detail activity and waits for its content.
 * It taps share, builds the activity that tap started, switches to the second tab and returns the
 * follows list's only row button. confirm taps the confirm button of the dialog that the row tap
 * opens. One test checks the custom message payload; the other checks that a block leaves the
 * store empty.
 */
package com.sytarex.phonelive.moudel.share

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
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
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
import standin.backend.User

/** Sharing a post into a chat: the detail's share button, the follows tab, the confirm dialog, the IM relay. */
@RunWith(RobolectricTestRunner::class)
class ShareDynamicTest {
    /**
     * Rebuilt by setUp for each test and released by tearDown through AppRun.stop.
     */
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var friend: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        val app = RuntimeEnvironment.getApplication()
        friend = server.users.create("13800000002").apply { nickname = "好友"; status = 1 }
        // The follows set holds this one uid, so the follows tab is expected to list exactly one
        // row; shareScreen waits for that count.
        server.users.follows[me.uid] = linkedSetOf(friend.uid)
        AppRun.imSignIn(server, me)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** Opens the post's detail, taps share and opens the share screen on its follows tab. */
    private fun shareScreen(postId: Int): Pair<ShareDynamicActivity, View> {
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java)
                .putExtra(DynamicDetailActivity.DYNAMIC_ID, postId.toString())).setup().get()
        // Waits until the post text is shown, so the share tap acts on a loaded post.
        await { detail.binding.tvContent.text.toString().takeIf { it.isNotEmpty() } }
        tap(detail.binding.layoutAction.tvShare)
        // The intent the share tap started carries the post to the share activity, so it is built
        // from that intent, not a fresh one.
        val share = Robolectric.buildActivity(ShareDynamicActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals(listOf("最近联系", "关注", "粉丝"), (0 until 3).map { share.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Index 1 is the follows tab asserted just above; smooth scrolling is off and the looper
        // is drained, so the page's fragment gets created.
        share.binding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is looked up by the tag "f1", which ViewPager2's FragmentStateAdapter gives
        // the second page when item ids follow positions; await keeps polling until that fragment
        // has a view.
        val follows = await { (share.supportFragmentManager.findFragmentByTag("f1") as? ShareFollowFragment)?.view }
            .findViewById<RecyclerView>(ResourceIds.recyclerView)
        await { follows.adapter?.itemCount?.takeIf { it == 1 } }
        return share to AppRun.row(follows, 0).findViewById(ResourceIds.shareButton)
    }

    private fun confirm(share: ShareDynamicActivity) {
        // The dialog is not there until the row's share button has been tapped, so await polls the
        // fragment manager for it.
        val dialog = await { share.supportFragmentManager.fragments.filterIsInstance<PhotoDeleteDialog>().firstOrNull() }
        tap(dialog.requireDialog().findViewById(ResourceIds.tv_confirm))
    }

    @Test
    fun aSharedPostReachesTheFollowedUserAsACustomMessage() {
        val post = server.posts.addPost(friend.uid, 3, "好看的帖子")
        val (share, button) = shareScreen(post.id)
        tap(button)
        confirm(share)
        // Polls until a message from my uid to the friend's uid is stored.
        val sent = await { server.zim.messages.values.firstOrNull { it["senderUserID"] == me.uid && it["to"] == friend.uid } }
        assertEquals("CUSTOM", sent["type"])
        // The message field is JSON; id is the post id as a string, and name carries the author's
        // nickname, here the friend's.
        val bean = JsonHelper.getParser().adapter(com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean::class.java)
            .fromJson(sent["message"].toString())!!
        assertEquals(listOf(post.id.toString(), "好看的帖子", "好友"), listOf(bean.id, bean.content, bean.name))
    }

    @Test
    fun nothingIsSentToAUserWhoBlockedMe() {
        val post = server.posts.addPost(friend.uid, 3, "好看的帖子")
        // The block set is keyed by the blocking user and holds the blocked uids, so this makes
        // the friend block me.
        server.message.blocks.getOrPut(friend.uid) { mutableSetOf() } += me.uid
        val (share, button) = shareScreen(post.id)
        tap(button)
        confirm(share)
        // An absence can't be polled for, so the test waits 500 ms of wall clock, drains the main
        // looper, and only then asserts the store is empty.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.zim.messages.isEmpty())
    }
}
