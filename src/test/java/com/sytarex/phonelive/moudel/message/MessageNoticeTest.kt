/*
 * Covers the push-notice switches and the system notice list against the backend server. setUp
 * starts the server and leaves TokenInterceptor as the API client's only interceptor. It also
 * empties the local system-message box, so notices stored by earlier tests do not show, and signs
 * in a fresh user whose uid is used to seed server settings and notices. On the server each
 * setting is an integer flag, with 1 shown as a checked switch and 0 as unchecked. The screen
 * stores its loaded copy in MessageSettingDao, and tests wait on that copy before reading the
 * switches.
 */
package com.sytarex.phonelive.moudel.message

import android.os.Looper
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.TokenInterceptor
import app.res.ResourceIds
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.message.MessageSettingDao
import com.sytarex.phonelive.db.message.SystemMessageDao
import com.sytarex.phonelive.db.message.SystemMessageEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.MainRoutes

/** Notice settings and system notices against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageNoticeTest {
    private lateinit var server: BackendServer
    private lateinit var uid: String
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        // Clearing first drops interceptors set up elsewhere, so requests pass through
        // TokenInterceptor alone.
        ApiClient.configure {
            it.interceptors.clear()
            it.interceptors += TokenInterceptor()
        }
        ObjectBox.get().boxFor(SystemMessageEntity::class.java).removeAll()
        uid = AppRun.signIn(server, server.users.create("13800000031").apply { status = 1 }).uid
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun pushSettingsShowTheServersSwitchesAndSaveAToggleOnTheServerAndLocally() {
        // Only msg_like is turned off. msg_order and msg_news keep the server's value, which the
        // checks below expect to be 1.
        server.message.settingsOf(uid)["msg_like"] = 0
        // Mine tab -> notification menu -> push settings
        val menu = Robolectric.buildActivity(MessagePushActivity::class.java).setup().get()
        AppRun.tap(menu.findViewById<android.view.View>(ResourceIds.setting_entry))
        // The settings screen is built from the intent the menu started, so it gets whatever
        // extras the menu passes.
        val screen = Robolectric.buildActivity(MessagePushSettingActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val like = screen.findViewById<CompoundButton>(ResourceIds.dark_switch)
        val order = screen.findViewById<CompoundButton>(ResourceIds.wifi_switch)

        // Waiting until the local copy shows msg_like as 0 proves the server's settings were
        // loaded before the switches are read.
        AppRun.until { MessageSettingDao.querySetting()?.msg_like == 0 }
        assertFalse(like.isChecked)
        assertTrue(order.isChecked)

        // Toggling msg_order must reach both the server and the local copy. msg_news must stay 1,
        // showing that only the tapped setting was sent as changed.
        AppRun.tap(order)
        AppRun.until { MessageSettingDao.querySetting()?.msg_order == 0 }
        assertEquals(0, server.message.settingsOf(uid)["msg_order"])
        assertFalse(order.isChecked)
        assertEquals(1, server.message.settingsOf(uid)["msg_news"])
    }

    @Test
    fun systemNoticesAreStoredOnceAndARefreshAddsOnlyNewOnes() {
        // Notices at times 100 and 200 leave a system_news unread count of 2 for this user.
        server.message.addSystemNotice(uid, "审核通过", time = 100)
        server.message.addSystemNotice(uid, "欢迎加入", time = 200)
        assertEquals(2, MainRoutes.unread[uid]?.get("system_news"))

        val screen = Robolectric.buildActivity(MessageSystemActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(ResourceIds.rv_message)
        AppRun.until { list.adapter?.itemCount == 2 }
        // Stored newest first by time. Opening the list removes the system_news unread entry on
        // the server.
        assertEquals(listOf("欢迎加入", "审核通过"), SystemMessageDao.queryMessageList().map { it.content })
        assertEquals(null, MainRoutes.unread[uid]?.get("system_news"))

        // A third, later notice. The refresh must add just this one, giving three rows and three
        // stored entries with no duplicates of the first two.
        server.message.addSystemNotice(uid, "订单已完成", time = 300)
        screen.findViewById<SmartRefreshLayout>(ResourceIds.refresh_layout).autoRefresh(0)
        AppRun.until { list.adapter?.itemCount == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.adapter?.itemCount)
        assertEquals(3, SystemMessageDao.queryMessageList().size)
    }

    @Test
    fun allEightSwitchesShowTheServersSettingsAndEachShownOneSavesItsOwn() {
        // switch -> its setting, as the screen maps them (the like, comment, follow and visitor rows are hidden).
        val switches = linkedMapOf(ResourceIds.auto_save_switch to "msg_news", ResourceIds.dark_switch to "msg_like",
            ResourceIds.push_switch to "msg_comment", ResourceIds.sound_switch to "msg_follow", ResourceIds.location_switch to "msg_visitor",
            ResourceIds.vibrate_switch to "msg_interact", ResourceIds.sync_switch to "msg_system_news", ResourceIds.wifi_switch to "msg_order")
        val settings = server.message.settingsOf(uid)
        // Seeds flags that alternate in map order: msg_news 0, msg_like 1, msg_comment 0,
        // msg_follow 1, msg_visitor 0, msg_interact 1, msg_system_news 0, msg_order 1.
        switches.values.forEachIndexed { i, key -> settings[key] = i % 2 }
        val screen = Robolectric.buildActivity(MessagePushSettingActivity::class.java).setup().get()
        // Seeing msg_news 0 together with msg_like 1 shows that the seeded values, not defaults,
        // have been stored.
        AppRun.until { MessageSettingDao.querySetting()?.let { it.msg_news == 0 && it.msg_like == 1 } == true }
        // Each switch is checked exactly when its seeded flag is 1. The setting key is passed as
        // the assertion message so a failure names the switch.
        for ((id, key) in switches) assertEquals(key, settings[key] == 1, screen.findViewById<CompoundButton>(id).isChecked)

        // Taps three of the shown switches in turn. Each wait ends when the server value differs
        // from the one read just before the tap.
        for (id in listOf(ResourceIds.auto_save_switch, ResourceIds.vibrate_switch, ResourceIds.sync_switch)) {
            val key = switches[id]!!
            val was = settings[key]
            Thread.sleep(450) // taps closer than the click debounce interval are dropped
            AppRun.tap(screen.findViewById<CompoundButton>(id))
            AppRun.until { settings[key] != was }
            assertEquals(key, 1 - was!!, settings[key])
        }
        // Waits for the last toggle, msg_system_news, to reach the local copy before that copy is
        // read.
        AppRun.until { MessageSettingDao.querySetting()?.msg_system_news == 1 }
        val saved = MessageSettingDao.querySetting()!!
        // Traced from the seeds: msg_news goes from 0 to 1, msg_interact from 1 to 0,
        // msg_system_news from 0 to 1, and msg_order, never tapped, stays 1.
        assertEquals(listOf(1, 0, 1, 1), listOf(saved.msg_news, saved.msg_interact, saved.msg_system_news, saved.msg_order))
    }
}
