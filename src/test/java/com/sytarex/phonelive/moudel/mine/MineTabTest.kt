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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The Mine tab in the main screen: own nickname, id and the follow count from the server. Opens the ObjectBox store: x86-64 only. */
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.viewPager2.setCurrentItem(2, false)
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
    }
}
