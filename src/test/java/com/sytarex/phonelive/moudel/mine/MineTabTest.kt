package com.sytarex.phonelive.moudel.mine

import android.os.Looper
import app.chat.UserManager
import app.chat.ZimChatManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import android.view.View
import com.sytarex.phonelive.moudel.mine.MineRun.row
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The Mine tab in the main screen: own nickname, id, the follow count and the coins from the server. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        me = AppRun.signIn(server, server.users.create("13800000038").apply { nickname = "我自己"; status = 1 })
        UserManager.userLiveData.value = UserManager.userInfo   // the live data outlives a test; a post left pending by another is dropped
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun mineTabShowsTheOwnProfileAndFollowCount() {
        val followed = server.users.create("13800000039").apply { nickname = "关注的人"; status = 1 }
        server.users.follows.getOrPut(me.uid) { mutableSetOf() }.add(followed.uid)
        server.friend.wallet[me.uid] = 88
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.viewPager2.setCurrentItem(3, false)
        var mine: MineFragment? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            if (mine?.view != null && mine!!.binding.tvFollowCount.text.toString() == "1") break
            Thread.sleep(10)
        }
        val b = mine!!.binding
        assertEquals("1", b.tvFollowCount.text.toString())
        assertEquals("我自己", b.tvNickname.text.toString())
        assertEquals("ID:${me.uid}", b.tvUserId.text.toString())
        assertEquals("88", b.layoutEntry.tvCoin.text.toString())
    }

    @Test
    fun eachEntryOfTheMineTabOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.viewPager2.setCurrentItem(3, false)
        val mine = AppRun.await { activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.view != null } }
        val b = mine.binding
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Each view is tapped once: no wait for the click guard.
        fun opens(v: View): String? {
            AppRun.tap(v)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        // Above version code 1: the wallet hub and the orders entry show, the direct recharge entry does not.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), with(b.layoutEntry) { listOf(layout1, layout2, layout3).map { it.visibility } })
        // Not a player yet: the orders entry leads to the certification page.
        assertEquals(listOf("EditInfoActivity", "MineQRActivity", "MyFollowActivity", "MyFansActivity", "MyFriendActivity",
            "MyVisitorActivity", "MyWalletListActivity", "CertificationPrivilegeActivity"),
            listOf(b.editInfo, b.qrCode, b.followTitle, b.fansTitle, b.friendTitle, b.visitorTitle, b.layoutEntry.layout1, b.layoutEntry.layout2).map(::opens))
        // Not verified yet: "my skills" leads to the certification page first.
        assertEquals(listOf("BlackListActivity", "MineCouponPackageActivity", "CertificationPrivilegeActivity", "MyCollectionActivity",
            "AccountSecurityActivity", "WebViewActivity", "GameCardActivity"),
            (0 until 7).map { opens(b.rvMineOne.row(it)) })
        assertEquals(listOf("MineFootprintActivity", "MessagePushActivity", "TeenageModeActivity", "HelpCenterActivity",
            "FeedBackActivity", "AboutUsActivity"),
            (0 until 6).map { opens(b.rvMineTwo.row(it)) })
    }
}

