/*
 * Checks the skill order flow against a BackendServer. setUp signs one user in and gives a second
 * user a skill in game 1 priced at 30 per round. Each test then drives GameHomeViewModel and reads
 * the server's wallet and order list to see what was charged. The server comes from AppRun.start
 * in setUp and goes back to AppRun.stop in tearDown.
 */
package com.sytarex.phonelive.moudel.friend

import android.os.Looper
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.call
import com.sytarex.phonelive.moudel.friend.viewmodel.GameHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.Skill
import standin.backend.User

/** Placing an order on a skill: the order page's data, then paying from the wallet (code 666 when short). */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var skill: Skill

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        server.friend.games += Game(1, "游戏1")
        val player = server.users.create("13800000002").apply { nickname = "阿甲"; status = 1 }
        // The order page should list both price and dayPrice. Price 30 is the per-round amount
        // that the payment assertions below multiply.
        skill = server.friend.addSkill(player.uid, 1) { price = 30; dayPrice = 200; twoOneType = 1 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Pays for the skill and returns the callback's code paired with its data. number is the round
     * count, each charged at 30.
     */
    private fun pay(number: String, twoOne: Boolean = false) = call<Pair<Int, String>> { done ->
        GameHomeViewModel().nowPay(skill.id.toString(), "1", number, "备注", twoOne, 0, "") { code, data, _ -> done(code to data) }
    }

    @Test
    fun orderPageShowsPricesAndPaymentTakesTheWallet() {
        val vm = GameHomeViewModel()
        assertEquals(1, call<Int> { done -> vm.sureOrder(skill.id.toString()) { code, _ -> done(code) } })
        // Runs what is queued on the main looper, so sureOrderData holds the page data before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(30, 200), vm.sureOrderData.value!!.service_price.map { it.price })
        assertEquals("阿甲", vm.sureOrderData.value!!.nickname)

        server.friend.wallet[me.uid] = 100
        // 3 rounds at 30 make 90. From 100 the wallet keeps 10, and the single stored order
        // records 90 as paid.
        assertEquals(1, pay("3").first)
        assertEquals(10L, server.friend.wallet[me.uid])
        assertEquals(90L, server.friend.orders.single().paid)
    }

    @Test
    fun shortBalanceIsCode666AndTwoForOneFreesOneRound() {
        server.friend.wallet[me.uid] = 50
        // 2 rounds at 30 make 60, which is more than 50. The server answers 666, leaves the wallet
        // at 50 and stores no order.
        assertEquals(666, pay("2").first)
        assertEquals(50L, server.friend.wallet[me.uid])
        assertEquals(0, server.friend.orders.size)

        // With twoOne set, the same 2 rounds cost only 30, so the wallet drops from 50 to 20.
        assertEquals(1, pay("2", twoOne = true).first)
        assertEquals(20L, server.friend.wallet[me.uid])
    }
}
