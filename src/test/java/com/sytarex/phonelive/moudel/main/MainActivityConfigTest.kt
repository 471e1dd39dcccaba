/*
 * Runs MainActivity against the in-process backend with a signed-in user. It checks what startup
 * produces: the gift list stored in GiftDb, the update dialog, the coupon dialog, and the
 * message-tab badge fed by push notices and chat. Tests wait with AppRun.until on a condition.
 * Before asserting that a dialog or fragment is absent, they idle the main looper, since an
 * absence cannot be waited for.
 */
package com.sytarex.phonelive.moudel.main

import android.content.Intent
import android.os.Looper
import app.api.ApiClient
import app.api.TokenInterceptor
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import standin.backend.ConfigRoutes
import standin.backend.MainRoutes
import androidx.lifecycle.ViewModelProvider
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import standin.backend.WalletRoutes
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.StringRes
import cn.jpush.android.api.CustomMessage
import com.sytarex.phonelive.dialog.QuanDialogFragment
import com.sytarex.phonelive.moudel.jpush.PushMessageReceiver

/** The main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityConfigTest {
    private lateinit var server: BackendServer
    /**
     * Re-read on every access, so each test uses the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        ApiClient.configure {
            // The interceptor list is cleared first, so TokenInterceptor is the only one left
            // after this.
            it.interceptors.clear()
            it.interceptors += TokenInterceptor()
        }
        AppRun.signIn(server, server.users.create("13800000002").apply { status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun mainScreenStartsInItsOwnTaskAndLoadsTheGiftListOfTheConfig() {
        MainActivity.toMainActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        // Only these two flag bits are compared; the mask ignores any other flags on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        // Waits until GiftDb holds as many gifts as the config route serves, then compares their
        // names in order.
        AppRun.until { GiftDb.getGiftList().size == ConfigRoutes.gifts.size }
        assertEquals(ConfigRoutes.gifts.map { it.name }, GiftDb.getGiftList().map { it.name })
    }

    @Test
    fun aNewerReleaseInTheConfigShowsTheUpdateDialogAndTheCurrentOneDoesNot() {
        // The installed version name is set equal to the first release version, so no update
        // dialog should appear.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        try {
            ConfigRoutes.releaseVersion = "1.0.0"
            Robolectric.buildActivity(MainActivity::class.java).setup()
            AppRun.until { GiftDb.getGiftList().isNotEmpty() }
            // Idling first lets any dialog posted after the gift load show before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

            // Above both the version code the config request sends (2) and the version name.
            ConfigRoutes.releaseVersion = "3.0.0"
            ConfigRoutes.releaseNotes = "修复了已知问题"
            Robolectric.buildActivity(MainActivity::class.java).setup()
            AppRun.until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()!!
            val content = dialog.findViewById<android.widget.TextView>(ResourceIds.app_update_content)
            assertEquals("修复了已知问题", content.text.toString())
        } finally {
            ConfigRoutes.releaseVersion = "1"
            ConfigRoutes.releaseNotes = ""
        }
    }

    @Test
    fun newCouponsOfTheUserAreShownOnceInTheCouponDialog() {
        val me = UserManager.uid2
        // later is one day ahead in epoch seconds. Coupon 3 expires at second 1, long past, so it
        // must not be listed.
        val later = System.currentTimeMillis() / 1000 + 86400
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(1, me, "满50减5", 5, 50, later)
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(2, me, "满100减20", 20, 100, later)
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(3, me, "过期券", 5, 0, 1)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var dialog: QuanDialogFragment? = null
        AppRun.until { main.supportFragmentManager.findFragmentByTag("quan").also { dialog = it as QuanDialogFragment? }?.view != null }
        val view = dialog!!.requireView()
        // 25 = 5 + 20, the amounts of the two unexpired coupons. The expired coupon's 5 is not
        // counted.
        assertEquals("25", view.findViewById<TextView>(ResourceIds.priceView).text.toString())
        val list = view.findViewById<RecyclerView>(ResourceIds.quanRecyclerView)
        assertEquals(listOf("满50减5", "满100减20"), (0 until list.adapter!!.itemCount).map {
            AppRun.row(list, it).findViewById<TextView>(ResourceIds.tv_content).text.toString()
        })
        AppRun.tap(view.findViewById<View>(ResourceIds.confirmButton))
        // Idling lets the dismissal remove the fragment before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("quan"))

        // The next start: the coupons were shown already.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The second activity waits until its ConfigViewModel holds the config, then idles. With a
        // new ViewModelProvider on again, this is that activity's own config, and the test checks
        // that no coupon dialog appears for it.
        AppRun.until { ViewModelProvider(again)[ConfigViewModel::class.java].configLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("quan"))
    }

    @Test
    fun aPushedNoticeAndAChatMessageUpdateTheMessageCountOnTheMessageTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.binding.bottomNavigationView
        // The message tab's index is found by its title, not by a fixed position.
        val message = (0 until bar.menu.size()).single { bar.menu.getItem(it).title == app.getString(StringRes.tabMessage) }
        AppRun.until { GiftDb.getGiftList().isNotEmpty() }
        assertEquals(null, bar.getBadge(message))

        // Two interact notices and a new fan; the push receiver tells the main screen (no push settings stored yet).
        MainRoutes.unread[UserManager.uid2] = mutableMapOf("interact" to 2)
        server.users.follows["10001"] = linkedSetOf(UserManager.uid2)
        PushMessageReceiver().onMessage(app, CustomMessage().apply { extra = """{"method":"interact_notice"}""" })
        // 3 = the two interact notices plus one new fan, user 10001 following the signed-in user.
        AppRun.until { bar.getBadge(message)?.number == 3 }
        assertEquals(3, bar.getBadge(message)?.number)

        // A chat message: the chats' unread total (UnReadChatMessageEvent) is added.
        AppRun.imSignIn(server, server.users.byUid[UserManager.uid2]!!)
        server.zim.sendText(server.users.create("13800000003").uid, UserManager.uid2, "在吗")
        // The one unread chat message raises the badge from 3 to 4.
        AppRun.until { bar.getBadge(message)?.number == 4 }
        assertEquals(4, bar.getBadge(message)?.number)

        // All read: the count goes.
        MainRoutes.unread.remove(UserManager.uid2)
        MainRoutes.seenFans[UserManager.uid2] = mutableSetOf("10001")
        // Unread notices removed, fan 10001 marked seen and the conversation's unread count
        // cleared: after the push the total is zero, and the badge is removed rather than showing
        // 0.
        ZimChatManager.clearUnreadCount(server.zim.convs[UserManager.uid2]!!.values.single().id)
        PushMessageReceiver().onMessage(app, CustomMessage().apply { extra = """{"method":"system_news_notice"}""" })
        AppRun.until { bar.getBadge(message) == null }
        assertEquals(null, bar.getBadge(message))
    }
}
