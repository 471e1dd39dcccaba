/*
 * Drives TicketPurchaseActivity as reached from TrendActivity, the preference step, for a user
 * whose status is 0 and whose nickname is empty. ticket fills in the bean, picks the first row of
 * two lists, taps next and follows the launched activity. pay opens PaymentDialog, checks the 99
 * amount and picks a row by index. One test shows that neither way of paying finishes sign-up. The
 * other joins by invite code, lands on MainActivity and uses FastGreetDialog to follow and greet.
 */
package com.sytarex.phonelive.moudel.payment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.dialog.FastGreetDialog
import app.binding.ItemGreetBinding
import com.sytarex.phonelive.moudel.material.TrendActivity
import com.sytarex.phonelive.moudel.mine.MineRun.follow
import com.sytarex.phonelive.moudel.mine.MineRun.row
import com.sytarex.phonelive.moudel.mine.MineRun.rows
import com.sytarex.phonelive.moudel.mine.MineRun.shown
import com.sytarex.phonelive.moudel.mine.MineRun.start
import com.sytarex.phonelive.moudel.payment.dialog.PaymentDialog
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.ProfileRoutes
import standin.backend.User

/** The ticket that ends the other version's sign-up, from its last step: paid outside (never here) or joined by invite code, then the greet dialog. */
@RunWith(RobolectricTestRunner::class)
class TicketScreenTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, "13800000101").apply { status = 0; nickname = "" }
        // Run after signIn and before any sign-up screen is opened.
        RegistrationManager.init()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** The last sign-up step (preferences) with the steps before it filled in, then on to the ticket. */
    private fun ticket(): TicketPurchaseActivity {
        val trend = start<TrendActivity> { with(TrendActivity) { it.toTrendActivity() } }
        // Set directly on the bean instead of being filled in on the earlier steps. The invite
        // test later finds this nickname on the server user.
        trend.completeMaterialBean.apply { nickname = "新来的"; avatar = server.baseUrl + "files/a.png" }
        tap(trend.binding.b.row(0))
        tap(trend.binding.c.row(0))
        tap(trend.binding.g)
        // The type of the launched activity is inferred from ticket's return type.
        return follow()
    }

    private fun TicketPurchaseActivity.pay(way: Int) {
        tap(binding.btnJoin)
        // The dialog is added asynchronously; await polls until it is found by the tag
        // "PaymentDialog".
        val dialog = await { supportFragmentManager.findFragmentByTag("PaymentDialog") as PaymentDialog? }
        assertEquals("99", dialog.materialDialog.findViewById<TextView>(ResourceIds.tv_amount).text.toString())
        // way is a row index: row 0 ends at the WeChat-client toast, and row 1 creates an order
        // with paymentType 1.
        tap(dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.rv_payment).row(way))
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_confirm))
    }

    @Test
    fun unpaidTicketLeavesTheSignUpUnfinished() {
        val ticket = ticket()
        assertEquals("￥99", ticket.shown<DiscountFragment>().binding.valueSix.text.toString())
        ticket.pay(0)
        awaitToast("请先安装微信客户端")
        ticket.pay(1)
        // Waits until exactly one ticket order exists and it is of type 1.
        val order = await { ProfileRoutes.store(server).ticketOrders.singleOrNull()?.takeIf { it.paymentType == 1 } }
        // Gives any late payment result time to post before checking that nothing was started and
        // that status is still 0.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, order.paid)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, me.status)
    }

    @Test
    fun inviteCodeJoinsFreeAndTheMainScreenOffersToFollowAndGreet() {
        val inviter = server.users.create("13800000102").apply { nickname = "邀请人"; status = 1 }
        server.users.create("13800000103").apply { nickname = "路人"; status = 1 }
        val ticket = ticket()
        // The inviter's uid serves as the invite code.
        ticket.binding.etCode.setText(inviter.uid)
        tap(ticket.binding.btnJoin)
        val main = follow<MainActivity>()
        assertEquals(1, me.status)
        assertEquals("新来的", me.nickname)
        // The invite path creates no ticket order at all.
        assertEquals(0, ProfileRoutes.store(server).ticketOrders.size)

        // The people the server suggests come all chosen; the user leaves one out and greets the other.
        val greet = await { main.supportFragmentManager.findFragmentByTag("FastGreetDialog") as FastGreetDialog? }.requireDialog()
        val people = greet.findViewById<RecyclerView>(ResourceIds.rv_greet_list)
        val rows = (0 until people.rows(2)).map { people.row(it) }
        tap(rows.single { ItemGreetBinding.bind(it).nickname.text.toString() == "路人" })
        tap(greet.findViewById(ResourceIds.tv_fast_greet))
        // Waits for at least one follow and then checks that the set is exactly the inviter, so
        // the user who was left out is not followed.
        await { server.users.follows[me.uid]?.takeIf { it.isNotEmpty() } }
        assertEquals(setOf(inviter.uid), server.users.follows[me.uid])
        // The messages are filtered while holding server.lock, and only those sent by me are kept.
        assertEquals(listOf(inviter.uid to "掐指一算，你在想我"), synchronized(server.lock) {
            server.zim.messages.values.filter { it["senderUserID"] == me.uid }.map { it["to"] to it["message"] } })
        AppRun.until("the greet dialog closes") { main.supportFragmentManager.findFragmentByTag("FastGreetDialog") == null }
    }
}
