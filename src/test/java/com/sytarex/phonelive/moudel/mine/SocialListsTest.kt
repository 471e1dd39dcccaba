/*
 * Checks the Mine tab's social lists against an in-process backend. Each test seeds the follow
 * sets, visits, posts and collects directly before it opens a list. Lists are opened through their
 * own launchers, and a row tap is checked through the next started Intent: opened() gives its
 * class and the user id extra. Visits are made by saving another user as the current one and
 * loading a profile with PersonalViewModel, which the server counts as a visit. The last test
 * repeats the fans and visitor checks with the fragments hosted in a screen of their own.
 */
package com.sytarex.phonelive.moudel.mine

import android.widget.TextView
import app.chat.UserManager
import app.chat.ZimChatManager
import com.sytarex.phonelive.db.UserEntity
import app.res.IdRes
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.mine.adapter.BlackListAdapter
import com.sytarex.phonelive.moudel.mine.adapter.MyFansAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.BlackListViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.nextStarted
import com.sytarex.phonelive.moudel.mine.MineRun.host
import com.sytarex.phonelive.moudel.mine.MineRun.row
import com.sytarex.phonelive.moudel.mine.MineRun.rows
import com.sytarex.phonelive.moudel.mine.MineRun.start
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer
import standin.backend.User

/** The Mine tab's lists: follows, fans, friends, visitors, footprints, the blacklist and the collection. */
@RunWith(RobolectricTestRunner::class)
class SocialListsTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        me = AppRun.signIn(server, "13800000051")
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Every seeded user gets a nickname and status 1 before any list loads.
     */
    private fun user(phone: String, name: String) = server.users.create(phone).apply { nickname = name; status = 1 }
    /**
     * Adds to the follow set of from on the server, creating the set on first use.
     */
    private fun follow(from: User, to: User) = server.users.follows.getOrPut(from.uid) { mutableSetOf() }.add(to.uid)

    /**
     * Pairs the started class name with the KEY_PERSONAL_USERID extra, which is null if the Intent
     * lacks it.
     */
    private fun opened(): Pair<String, String?> = nextStarted().let { it.component!!.className to it.getStringExtra(PersonalDetailActivity.KEY_PERSONAL_USERID) }

    @Test
    fun followListOpensTheProfileAndUnfollows() {
        val a = user("13800000052", "关注甲")
        // Both follow each other, so the row's button reads "互相关注".
        follow(me, a); follow(a, me)
        val list = start<MyFollowActivity> { MyFollowActivity.toMyFollowActivity(it) }
        val row = list.binding.recyclerView.row(0)
        assertEquals("关注甲", row.findViewById<TextView>(ResourceIds.nicknameText).text.toString())
        assertEquals("互相关注", row.findViewById<TextView>(ResourceIds.tv_follow).text.toString())
        tap(row)
        assertEquals(PersonalDetailActivity::class.java.name to a.uid, opened())

        // The button unfollows on the server. The row is fetched again for the final check,
        // because the list may have redrawn it; it then reads "关注TA".
        tap(row.findViewById(ResourceIds.tv_follow))
        await { (a.uid !in server.users.follows[me.uid].orEmpty()).takeIf { it } }
        assertEquals("关注TA", await { list.binding.recyclerView.row(0).findViewById<TextView>(ResourceIds.tv_follow).text.toString().takeIf { it == "关注TA" } })
    }

    @Test
    fun fanIsFollowedBackFromTheFansList() {
        val fan = user("13800000053", "粉丝乙")
        follow(fan, me)
        val list = start<MyFansActivity> { MyFansActivity.toMyFansActivity(it) }
        tap(list.binding.listView.row(0).findViewById(ResourceIds.concern_tv))
        // Following back adds fan to me's set on the server.
        await { (fan.uid in server.users.follows[me.uid].orEmpty()).takeIf { it } }
        // The row is tapped once it has been redrawn as followed (a row replaced under the tap answers no click).
        await { (list.binding.listView.adapter as MyFansAdapter).data[0].takeIf { it.is_mutual == "1" } }
        tap(list.binding.listView.row(0))
        assertEquals(PersonalDetailActivity::class.java.name to fan.uid, opened())
    }

    @Test
    fun friendListShowsMutualFollowsOnly() {
        val friend = user("13800000054", "好友丙")
        val fan = user("13800000055", "单向丁")
        // fan only follows me, so the friend list holds the single mutual follow.
        follow(me, friend); follow(friend, me); follow(fan, me)
        val list = start<MyFriendActivity> { MyFriendActivity.toMyFriendActivity(it) }
        tap(list.binding.recyclerView.row(0))
        assertEquals(PersonalDetailActivity::class.java.name to friend.uid, opened())
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun visitorsAndFootprintsFollowTheProfilePagesOpened() {
        val visitor = user("13800000056", "访客戊")
        val seen = user("13800000057", "被看己")
        // Opening a page asks for that user's info, which the server counts as a visit.
        fun visit(who: User, page: User) {
            // A new token for who, saved as the current user, makes the profile request below go
            // out as that user.
            server.users.newToken(who)
            UserManager.saveUser(UserEntity().apply { uid = who.uid; token = who.token })
            val vm = PersonalViewModel()
            vm.getPersonalInfo(page.uid)
            // Waits for the reply so the visit is recorded before any list loads.
            await { vm.personalInfoLiveData.value }
        }
        // visitor looks at me, which makes a visitor row. me looks at seen, which makes a
        // footprint.
        visit(visitor, me)
        visit(me, seen)

        val visitors = start<MyVisitorActivity> { MyVisitorActivity.toMyVisitorActivity(it) }
        val row = visitors.binding.list.row(0)
        // The visitor's nickname is shown in the view with id timeText.
        assertEquals("访客戊", row.findViewById<TextView>(ResourceIds.timeText).text.toString())
        tap(row)
        assertEquals(PersonalDetailActivity::class.java.name to visitor.uid, opened())
        // The chat view on the same row opens WordChatActivity, not the profile.
        tap(row.findViewById(ResourceIds.chat))
        assertEquals(WordChatActivity::class.java.name, nextStarted().component!!.className)

        val footprints = start<MineFootprintActivity> { MineFootprintActivity.toMineFootprintActivity(it) }
        tap(footprints.binding.recyclerView.row(0))
        assertEquals(PersonalDetailActivity::class.java.name to seen.uid, opened())
        assertEquals(1, footprints.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun unblockRemovesTheRowOnlyWhenTheServerAgrees() {
        val a = user("13800000058", "拉黑甲")
        val b = user("13800000059", "拉黑乙")
        val vm = BlackListViewModel()
        vm.addBlack(a.uid) {}
        vm.addBlack(b.uid) {}
        // Keeps reloading page 1 until the server lists both blocked users. The list screen opens
        // only after that.
        await { vm.blackListLiveData.value?.third?.takeIf { it.size == 2 }.also { if (it == null) vm.getBlackList(true, 1) } }
        val list = start<BlackListActivity> { BlackListActivity.toBlackListActivity(it) }
        val rows = list.binding.recyclerView
        rows.rows(2)
        // Looks the row up by touid, so the test does not depend on the order of the rows.
        fun rowOf(u: User) = rows.row((rows.adapter as BlackListAdapter).data.indexOfFirst { it.touid == u.uid })
        // b is unblocked elsewhere first: the server refuses, the row stays.
        vm.removeBlack(b.uid)
        // Waits for that removal's result, so the server has already dropped b before the list's
        // own button is tapped.
        await { vm.removeBlackLiveData.value?.second }
        tap(rowOf(b).findViewById(ResourceIds.og))
        // The list's unblock of b fails with the retry toast, and both rows stay.
        awaitToast("解除失败，请重试")
        assertEquals(2, rows.adapter!!.itemCount)
        tap(rowOf(a).findViewById(ResourceIds.og))
        // Unblocking a succeeds, and the list drops to one row.
        rows.rows(1)
    }

    @Test
    fun collectedPostIsListedAndUncollected() {
        val author = user("13800000060", "作者庚")
        val post = server.posts.addPost(author.uid, 3, "收藏的帖子")
        // The collect record ties me to the post just added.
        server.posts.addCollect(me.uid, "1", post.id.toString(), "3")
        val list = start<MyCollectionActivity> { MyCollectionActivity.toMyCollectionActivity(it) }
        val row = list.binding.rcvMyCollection.row(0)
        assertEquals("收藏的帖子", row.findViewById<TextView>(IdRes.tv_content).text.toString())
        tap(row.findViewById(IdRes.tv_more))
        // The more dialog is found by its fragment tag.
        val more = list.supportFragmentManager.findFragmentByTag("DynamicMoreDialog") as DynamicMoreDialog
        // For a collected post the action reads "取消收藏". Tapping it empties the list and removes
        // all of me's collects on the server.
        assertEquals("取消收藏", more.materialDialog.findViewById<TextView>(ResourceIds.tv_collect).text.toString())
        tap(more.materialDialog.findViewById(ResourceIds.layout_collect))
        list.binding.rcvMyCollection.rows(0)
        assertFalse(server.posts.collects.any { it.uid == me.uid })
    }

    @Test
    fun fansAndVisitorPagesWorkWhenHosted() {
        val fan = user("13800000061", "粉丝辛")
        follow(fan, me)
        // host adds the fragment to a GuideActivity of its own, as a pager page would hold it.
        val fans = host(MyFansFragment.newInstance())
        val row = fans.binding.recyclerView.row(0)
        tap(row.findViewById(ResourceIds.concern_tv))
        await { (fan.uid in server.users.follows[me.uid].orEmpty()).takeIf { it } }
        // As on the fans screen, the avatar is tapped only after the row has been redrawn as
        // mutual.
        await { (fans.binding.recyclerView.adapter as MyFansAdapter).data[0].takeIf { it.is_mutual == "1" } }
        tap(fans.binding.recyclerView.row(0).findViewById(ResourceIds.ivAvatar))
        assertEquals(PersonalDetailActivity::class.java.name to fan.uid, opened())

        // Switches to the fan to view me's profile, which makes a visitor row. Then it switches
        // back to me before hosting the visitor list.
        server.users.newToken(fan)
        UserManager.saveUser(UserEntity().apply { uid = fan.uid; token = fan.token })
        val vm = PersonalViewModel()
        vm.getPersonalInfo(me.uid)
        await { vm.personalInfoLiveData.value }
        UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token })
        val visitors = host(MyVisitorFragment())
        tap(visitors.binding.recyclerView.row(0).findViewById(ResourceIds.chat))
        assertEquals(WordChatActivity::class.java.name, nextStarted().component!!.className)
    }
}
