/*
 * Tests gift sending at two levels. At one level, GiftViewModel calls are checked against the
 * wallet, bag and gift records held by a BackendServer. At the other, GiftDialog is shown on a
 * GuideActivity and driven by taps until its callback hands back the chosen gift as JSON. Gift 3
 * is charged at 10 diamonds each, so every charge below is the count times 10, and the sender's
 * diamonds go to the receiver. Bag sends spend bag items rather than the sender's diamonds. Dialog
 * taps are spaced past the click debounce and followed by a main looper idle, so each tap's
 * effects land before the next one.
 */
package com.sytarex.phonelive.moudel.gift

import android.os.Looper
import android.view.View
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.call
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import com.sytarex.phonelive.moudel.gift.dialog.GiftBagFragment
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.gift.dialog.GiftOnlineFragment
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.mine.GuideActivity
import org.robolectric.Robolectric
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import json.JsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.ConfigRoutes
import standin.backend.ProfileRoutes
import standin.backend.User

/** Sending gifts (from the diamonds or the bag) and the received/sent records, through GiftViewModel. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        // other, with gender 2, is the receiver of every gift sent in these tests.
        other = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** The dialog's result: gift 3 (爱心, 10 diamonds) x count, from the gift tab or the bag. */
    private fun send(count: Int, bag: Boolean = false) = call<String> { done ->
        GiftViewModel().sendGift(GiftSendInfo(4, count, "3", bag, "爱心"), other.uid, { done("ok") }, { done("code $it") })
    }

    @Test
    fun sendingAGiftMovesDiamondsToTheReceiver() {
        server.friend.wallet[me.uid] = 100
        assertEquals("ok", send(3))
        // 3 x 10 = 30 moves from the sender's 100 to the receiver.
        assertEquals(70L, server.friend.wallet[me.uid])
        assertEquals(30L, server.friend.wallet[other.uid])
    }

    @Test
    fun shortBalanceGivesTheCodeAndTakesNothing() {
        server.friend.wallet[me.uid] = 15
        // 2 x 10 = 20 is more than 15. The result is code 666, the wallet is untouched and no gift
        // record is written.
        assertEquals("code 666", send(2))
        assertEquals(15L, server.friend.wallet[me.uid])
        assertEquals(0, ProfileRoutes.store(server).giftRecords.size)
    }

    @Test
    fun bagGiftsAreListedWithTheDiamondsAndSpentFromTheBag() {
        server.friend.wallet[me.uid] = 8
        ProfileRoutes.store(server).bags[me.uid] = mutableMapOf(3 to 2)
        val vm = GiftViewModel()
        // The third element of the posted page holds the bag items, here 2 of gift 3.
        val page = vm.bagLiveData.next { vm.getBagList(true) }
        assertEquals(listOf("爱心" to 2), page.third.map { it.name to it.number })
        // Loading the bag also publishes the diamond balance, as a string.
        assertEquals("8", vm.coinLiveData.value)

        assertEquals("ok", send(2, bag = true))
        // A bag send leaves the sender's 8 diamonds alone but still credits the receiver 2 x 10 =
        // 20. That uses up the 2 bag items, so the list empties and one more bag send fails with
        // 400.
        assertEquals(8L, server.friend.wallet[me.uid])
        assertEquals(20L, server.friend.wallet[other.uid])
        assertEquals(true, vm.bagLiveData.next { vm.getBagList(true) }.third.isEmpty())
        assertEquals("code 400", send(1, bag = true))
    }

    @Test
    fun theDialogHandsBackTheChosenGiftAndCountAndTheSendIsCharged() {
        // The dialog lists gifts from GiftDb, so the config is loaded first, and the test waits
        // until every configured gift has been stored.
        ConfigViewModel().getConfig()
        await { GiftDb.getGiftList().size.takeIf { it == ConfigRoutes.gifts.size } }
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = GiftDialog(4)
        var result: String? = null
        // Callback type 2 carries the chosen gift as GiftSendInfo JSON.
        dialog.setCallBack { type, data -> if (type == 2) result = data }
        dialog.show(host.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        fun tap(view: View) {
            // Taps closer than the click debounce interval are dropped.
            Thread.sleep(450)
            AppRun.tap(view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_send))
        // Pressing send before any gift is chosen yields no result.
        assertEquals(null, result)

        val online = dialog.childFragmentManager.fragments.filterIsInstance<GiftOnlineFragment>().single()
        // Waits until gift 3 appears in the online tab's list and takes its index.
        val hearts = await { online.giftListAdapter.data.indexOfFirst { it.name == "爱心" }.takeIf { it >= 0 } }
        online.binding.recyclerView.scrollToPosition(hearts)   // scrolled to, as the chat test does
        tap(AppRun.row(online.binding.recyclerView, hearts))
        // The count panel opens from its button; the fifth row is 10.
        tap(dialog.materialDialog.findViewById(ResourceIds.bt_number))
        val counts = dialog.materialDialog.findViewById<androidx.recyclerview.widget.RecyclerView>(ResourceIds.rv_count)
        counts.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        tap(AppRun.row(counts, 4))
        // Picking a count closes the count panel.
        assertEquals(View.GONE, dialog.materialDialog.findViewById<View>(ResourceIds.ll_count).visibility)
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_send))
        val info = JsonHelper.getParser().adapter(GiftSendInfo::class.java).fromJson(result!!)!!
        // The dialog was built with 4, which comes back as module. The picked count is 10, and the
        // gift is not from the bag.
        assertEquals(listOf("3", "10", "false", "4"), listOf(info.id, info.number, info.isBag, info.module).map { it.toString() })

        server.friend.wallet[me.uid] = 150
        assertEquals("ok", call<String> { done -> dialog.giftViewModel.sendGift(info, other.uid, { done("ok") }, { done("code $it") }) })
        // 10 x 10 = 100 from 150 leaves 50.
        assertEquals(50L, server.friend.wallet[me.uid])
    }

    @Test
    fun theBagTabSendsABagGift() {
        ProfileRoutes.store(server).bags[me.uid] = mutableMapOf(3 to 2)
        server.friend.wallet[me.uid] = 5
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = GiftDialog(4)
        var result: String? = null
        dialog.setCallBack { type, data -> if (type == 2) result = data }
        dialog.show(host.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        // Taps here are spaced by hand, with the same wait the tap helper in the other dialog test
        // uses.
        Thread.sleep(450)
        AppRun.tap(dialog.materialDialog.findViewById<View>(ResourceIds.tv_bag))
        val bag = await {
            dialog.childFragmentManager.fragments.filterIsInstance<GiftBagFragment>().firstOrNull()
                ?.takeIf { it.giftAdapter.data.isNotEmpty() }
        }
        // The bag tab also shows the diamond balance, here 5.
        assertEquals("5", dialog.materialDialog.findViewById<android.widget.TextView>(ResourceIds.tv_coin).text.toString())
        Thread.sleep(450)
        AppRun.tap(AppRun.row(bag.binding.recyclerView, 0))
        Thread.sleep(450)
        AppRun.tap(dialog.materialDialog.findViewById<View>(ResourceIds.tv_send))
        shadowOf(Looper.getMainLooper()).idle()
        val info = JsonHelper.getParser().adapter(GiftSendInfo::class.java).fromJson(result!!)!!
        // Tapping the first bag row picks gift 3 with a count of 1.
        assertEquals(listOf("3", "1", "true"), listOf(info.id, info.number, info.isBag).map { it.toString() })
        assertEquals("ok", call<String> { done -> dialog.giftViewModel.sendGift(info, other.uid, { done("ok") }, { done("code $it") }) })
        // Sending one from the bag leaves 1 of the 2, and the 5 diamonds stay untouched.
        assertEquals(mapOf(3 to 1), ProfileRoutes.store(server).bags[me.uid])
        assertEquals(5L, server.friend.wallet[me.uid])
    }

    @Test
    fun theDialogsPagesComeBackWhenItsScreenIsRecreated() {
        // The controller is kept, not just the activity, so the screen can be recreated below.
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val dialog = GiftDialog(4)
        // The dialog is shown under a tag, so its restored copy can be found after recreation.
        dialog.show(host.get().supportFragmentManager, "gift")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(450)
        AppRun.tap(dialog.materialDialog.findViewById<View>(ResourceIds.tv_bag))
        await { dialog.childFragmentManager.fragments.filterIsInstance<GiftBagFragment>().firstOrNull() }
        host.recreate()   // as on a rotation
        shadowOf(Looper.getMainLooper()).idle()
        val restored = host.get().supportFragmentManager.findFragmentByTag("gift") as GiftDialog
        // The bag page opened before recreation is restored among the dialog's child fragments.
        assertEquals(true, restored.childFragmentManager.fragments.any { it is GiftBagFragment })
    }

    @Test
    fun receivedAndSentTabsListTheOtherUser() {
        server.friend.wallet[me.uid] = 100
        server.friend.wallet[other.uid] = 100
        send(1)
        val vm = GiftViewModel()
        // The call with true lists the gift just sent, with the receiver's id and nickname. The
        // call with false lists nothing, since no gift was sent to the signed-in user.
        val sent = vm.recordLiveData.next { vm.getGiftCenterList(true, 1, true) }.third
        assertEquals(listOf(other.uid.toLong() to "阿乙"), sent.map { it.uid to it.nickname })
        assertEquals(0, vm.recordLiveData.next { vm.getGiftCenterList(true, 1, false) }.third.size)
    }
}
