/*
 * Calls TicketViewModel directly and reads ticket orders and members through
 * ProfileRoutes.store(server). Page results come through next on ticketPageLiveData. Join results
 * come through call, which gives null when a toast arrives first. join builds a fresh
 * TicketViewModel for every call and passes me.uid together with the code and a way number.
 */
package com.sytarex.phonelive.moudel.payment

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.moudel.payment.bean.ResponseJoinTicket
import com.sytarex.phonelive.moudel.payment.viewmodel.TicketViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.ProfileRoutes
import standin.backend.User

/** The membership ticket of sign-up: its page, joining free by invite code, or an unpaid order to pay outside. */
@RunWith(RobolectricTestRunner::class)
class TicketTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        other = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1; gender = 2 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** Waits for a callback the view model may call off the main thread; null when a toast tells of a refusal instead. */
    private fun <T> call(start: ((T) -> Unit) -> Unit): T? {
        var got: T? = null
        val shown = AppRun.toasts().size
        start { got = it }
        AppRun.until { got != null || AppRun.toasts().size > shown }
        return got
    }

    private fun join(code: String, type: Int) = call<ResponseJoinTicket> { done ->
        TicketViewModel().certificationToJoin(code, me.uid, type) { done(it) }
    }

    @Test
    fun pageShowsThePriceAndAnInviteCodeJoinsFree() {
        val vm = TicketViewModel()
        val page = vm.ticketPageLiveData.next { vm.getTicketPage(me.uid) }
        // Before anyone joins, the page shows price 99, original price 199 and number 0; after one
        // invite join, number is 1.
        assertEquals(listOf(99, 199, 0), listOf(page.price, page.price_original, page.number))

        // Another user's uid is a valid code, and way 2 is passed.
        val joined = join(other.uid, 2)!!
        assertFalse(joined.needBuyTicket())
        assertEquals(1, vm.ticketPageLiveData.next { vm.getTicketPage(me.uid) }.number)
    }

    @Test
    fun withoutACodeThePurchaseHasOneUnpaidOrder() {
        // As the ticket screen asks: once on join, then again for the chosen way.
        val first = join("", 2)!!
        assertEquals(true, first.needBuyTicket())
        // Asking again with way 2 reuses the first order: its id is returned and is also the
        // WeChat prepayid.
        val wechat = join("", 2)!!
        assertEquals(first.order_id, wechat.order_id)
        assertEquals(wechat.order_id, first.wechat_pay.prepayid)
        val alipay = join("", 1)!!
        // Way 1 returns an Alipay string whose out_trade_no names the same order.
        assertEquals(true, alipay.alipay.contains("out_trade_no=${first.order_id}"))
        val orders = ProfileRoutes.store(server).ticketOrders
        // Still one order, now with paymentType 1 (the last way asked for), and it is unpaid; no
        // member is created.
        assertEquals(listOf(1 to false), orders.map { it.paymentType to it.paid })
        assertEquals(0, ProfileRoutes.store(server).members.size)
    }

    @Test
    fun unknownInviteCodeIsRefused() {
        // An unknown code and one's own uid are both refused with a toast, so call returns null,
        // and no order is made.
        assertNull(join("12345", 2))
        assertNull(join(me.uid, 2))
        assertEquals(0, ProfileRoutes.store(server).ticketOrders.size)
    }
}
