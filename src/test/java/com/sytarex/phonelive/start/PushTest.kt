/*
 * Sends push notices to a signed-in program and watches what the app does with them. setUp saves a
 * user locally, follows the launcher through to MainActivity and sets the push alias to the uid.
 * It waits until the backend's push registry lists that alias, and only then registers the
 * EventBus subscriber and the UPDATE_BADGE receiver, so they count just what the tests push.
 * push() wraps orderInfo as a JSON string inside the outer JSON. The tests poll the collected
 * events, the badge count, the vibrator shadow and the view tree. tearDown unregisters both
 * listeners, signs out if needed and stops the server.
 */
package com.sytarex.phonelive.start

import com.sytarex.phonelive.AppRun
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.EventBusHelper
import app.chat.JPushAliasHelper
import app.chat.UserManager
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.db.message.MessageSettingDao
import com.sytarex.phonelive.db.message.MessageSettingEntity
import com.sytarex.phonelive.dialog.CustomOrderNoticeGroupDialog
import com.sytarex.phonelive.event.NoticeUserGroupEvent
import com.sytarex.phonelive.moudel.jpush.noticeBean.OrderInfoNotice
import com.sytarex.phonelive.moudel.main.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import standin.backend.Json
import standin.backend.User

/**
 * Push notices as the signed-in program gets them: the backend's push relay -> the JPush stand-in ->
 * PushMessageReceiver (the manifest's receiver) -> events, the badge broadcast, vibration, the order notice popup.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects the two subscribed event types in arrival order; tests expect a single entry per
     * push.
     */
    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: OrderInfoNotice) { got += e }
        @Subscribe fun on(e: NoticeUserGroupEvent) { got += e }
    }

    private val events = Events()
    /**
     * Counts UPDATE_BADGE local broadcasts received after setUp registers the receiver.
     */
    private var badges = 0
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { badges++ }
    }

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ProgramRun.pointAt(server)
        me = server.users.create("13800000009").apply { nickname = "我"; status = 1 }
        server.users.newToken(me)
        UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token; nickname = me.nickname })
        // The start is expected to end on the main screen; the cast fails if it ends anywhere
        // else.
        main = ProgramRun.follow(ProgramRun.launcherIntent()).last() as MainActivity
        // As the sign-in does: the device's push alias is the uid.
        JPushAliasHelper.setAlias(app, me.uid)
        // Pushes are sent by uid, so no test pushes until a device with that alias is registered.
        AppRun.until { server.push.devices.values.toList().any { it.alias == me.uid } }
        EventBusHelper.register(events)
        LocalBroadcastManager.getInstance(app).registerReceiver(badgeReceiver, IntentFilter("UPDATE_BADGE"))
    }

    @After
    fun tearDown() {
        EventBusHelper.unregister(events)
        LocalBroadcastManager.getInstance(app).unregisterReceiver(badgeReceiver)
        if (UserManager.isLoggedIn()) UserManager.logout()
        server.stop()
    }

    /**
     * orderInfo is serialized separately and nested as a string, so the receiver gets JSON inside
     * JSON.
     */
    private fun push(method: String, orderInfo: Map<String, Any?>) =
        server.push.sendCustom(me.uid, Json.write(mapOf("method" to method, "orderInfo" to Json.write(orderInfo))))

    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    @Test
    fun orderNoticePostsTheOrderUpdatesTheBadgeAndVibratesWhenTheSettingIsOn() {
        // Order notices are switched on and interact notices off, so the two halves of the test
        // differ only in that setting.
        MessageSettingDao.saveSetting(MessageSettingEntity().apply { msg_order = 1; msg_interact = 0 })
        push("order_notice", mapOf("type" to 2, "item" to mapOf("id" to 7, "status" to 1, "nickname" to "阿甲")))
        // Polls until both the event and the badge broadcast have arrived, since they come
        // separately.
        AppRun.until { events.got.isNotEmpty() && badges > 0 }

        val notice = events.got.single() as OrderInfoNotice
        assertEquals(2, notice.type)
        assertEquals(1, badges)
        // The order setting is on, so this notice vibrates with this pattern.
        assertEquals(listOf(0L, 400L, 130L, 400L), vibrator.pattern.toList())

        // Interact notices only update the badge while their setting is off.
        org.robolectric.shadows.ShadowVibrator.reset()
        push("interact_notice", emptyMap())
        AppRun.until { badges == 2 }
        assertEquals(2, badges)
        // With msg_interact off, the notice bumps the badge to 2 but records no vibration pattern.
        assertTrue(vibrator.pattern == null || vibrator.pattern.isEmpty())
    }

    @Test
    fun quickOrderNoticeShowsThePopupOnTheCurrentScreenAndAnsweredOrderNamesTheGroup() {
        push("skill_quick_notice", mapOf("id" to 5, "nickname" to "下单人", "age" to 20, "gender" to 2,
            "skill_id" to "1", "skill_name" to "游戏1", "skill_rank" to "钻石", "match_type" to "1"))
        AppRun.until { popup() != null }
        val popup = popup()
        assertNotNull(popup)
        // The popup shows the payload's nickname and skill_name fields.
        assertTrue(texts(popup!!).containsAll(listOf("下单人", "游戏1")))

        push("skill_quick_enter_group_notice", mapOf("id" to "quick5", "type" to 1, "user" to mapOf("nickname" to "阿甲")))
        AppRun.until { events.got.isNotEmpty() }
        val group = events.got.single() as NoticeUserGroupEvent
        // The id passes through unchanged, while the group name is the user's nickname with "的下单群"
        // appended.
        assertEquals("quick5" to "阿甲的下单群", group.id to group.nickName)
    }

    /**
     * Searches the main window first, then each shown dialog's window, and returns the first
     * match.
     */
    private fun popup(): View? = (listOf(main.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView })
        .firstNotNullOfOrNull { find(it) }

    /**
     * Depth-first walk that matches CustomOrderNoticeGroupDialog as a View in the tree.
     */
    private fun find(v: View): View? = when {
        v is CustomOrderNoticeGroupDialog -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects every TextView's text whether or not it is shown.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
