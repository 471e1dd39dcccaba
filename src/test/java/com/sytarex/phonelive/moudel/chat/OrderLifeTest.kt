/*
 * Follows a paid order through its states and its evaluation against the in-process server. setUp
 * seeds a buyer and a player with a skill priced 30 on game 1, then acts as the buyer. paidOrder
 * stores a two-round order and zeroes the buyer's wallet. setState and status wrap
 * OrderMsgViewModel calls and wait for the answer, so each test switches users with AppRun.use
 * before every request the other party must make. Later tests drive the same flow through
 * EvaluateActivity and OrderDetailsActivity and read the outcome from server.friend and
 * server.orders.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.moudel.chat.adapter.EvaluateLabelAdapter
import com.sytarex.phonelive.moudel.chat.viewmodel.OrderMsgViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.Order
import standin.backend.Skill
import standin.backend.User

/** An order's life after payment (accept, refuse, complete, cancel with a reason) and its evaluation (EvaluateActivity). */
@RunWith(RobolectricTestRunner::class)
class OrderLifeTest {
    private lateinit var server: BackendServer
    private lateinit var buyer: User
    private lateinit var player: User
    private lateinit var skill: Skill

    @Before
    fun setUp() {
        server = AppRun.start()
        buyer = server.users.create("13800000001").apply { nickname = "买家"; status = 1 }
        player = server.users.create("13800000002").apply { nickname = "阿甲"; status = 1 }
        server.users.newToken(buyer)
        server.users.newToken(player)
        server.friend.games += Game(1, "游戏1")
        skill = server.friend.addSkill(player.uid, 1) { price = 30 }
        AppRun.use(buyer)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** A paid order of two rounds (60 diamonds already taken from the buyer's wallet). */
    private fun paidOrder(): Order = Order(server.friend.newOrderId(), buyer.uid, skill.id, 1, 2, 60, "").also {
        server.friend.orders += it
        server.friend.wallet[buyer.uid] = 0
    }

    private fun idle(until: () -> Boolean) = check(AppRun.until(until)) { "timed out" }

    /**
     * Returns the server's code and message; the tests expect 1 when the change is allowed and -1
     * when it is refused.
     */
    private fun setState(order: Order, state: Int, reason: String = ""): Pair<Int, String> {
        var got: Pair<Int, String>? = null
        OrderMsgViewModel().settingOrderState(order.id.toString(), state, reason) { code, msg -> got = code to msg }
        idle { got != null }
        return got!!
    }

    /**
     * asPlayer picks which side's view of the order is requested. A new view model each time means
     * the wait cannot end on a value left over from an earlier call.
     */
    private fun status(order: Order, asPlayer: Boolean): Int {
        val vm = OrderMsgViewModel()
        vm.orderDetails(order.id.toString(), asPlayer)
        idle { vm.orderDetailsLiveData.value != null }
        return vm.orderDetailsLiveData.value!!.status
    }

    @Test
    fun playerAcceptsAndBuyerCompletes() {
        val order = paidOrder()
        // A freshly paid order reads 5.
        assertEquals(5, status(order, asPlayer = false))
        // Only the player accepts; the buyer can not.
        assertEquals(-1, setState(order, 6).first)
        AppRun.use(player)
        // State 6 succeeds once the player's session is used.
        assertEquals(1, setState(order, 6).first)
        assertEquals(6, status(order, asPlayer = true))
        AppRun.use(buyer)
        // The buyer completes the order with state 1.
        assertEquals(1, setState(order, 1).first)
        assertEquals(1, status(order, asPlayer = false))
        // Completion moves nothing back, so the buyer's wallet stays 0.
        assertEquals(0L, server.friend.wallet[buyer.uid])
        // The player's earnings (wallet page, withdrawal) hold the 60 diamonds: 6 yuan.
        AppRun.use(player)
        // The 60 diamonds show as "6.00": 60 / 10 = 6, with two decimals.
        assertEquals("6.00", WalletViewModel().let { w -> w.walletMyLiveData.next { w.getWalletMy() }.earnings_coin })
    }

    @Test
    fun refusedOrCancelledOrdersArePaidBack() {
        val refused = paidOrder()
        AppRun.use(player)
        // State 0 from the player refuses the order, and the full 60 returns to the buyer.
        assertEquals(1, setState(refused, 0).first)
        assertEquals(60L, server.friend.wallet[buyer.uid])

        AppRun.use(buyer)
        // A second paid order zeroes the wallet again, so the next 60 proves the cancel refunded
        // it.
        val cancelled = paidOrder()
        // State 3 cancels and carries the buyer's reason.
        assertEquals(1, setState(cancelled, 3, "不想要了").first)
        assertEquals(60L, server.friend.wallet[buyer.uid])
        // A cancelled order can not be completed any more.
        assertEquals(-1, setState(cancelled, 1).first)
    }

    @Test
    fun evaluateActivityRatesACompletedOrderWithUpToThreeLabels() {
        val order = paidOrder()
        // Accepted, then completed, so the order can be evaluated.
        AppRun.use(player); setState(order, 6)
        AppRun.use(buyer); setState(order, 1)

        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluateActivity::class.java).putExtra("ID", order.id.toString())
        val activity = Robolectric.buildActivity(EvaluateActivity::class.java, intent).setup().get()
        val binding = activity.binding
        val adapter = binding.listView.adapter as EvaluateLabelAdapter
        // Waits for the six labels to load before any is clicked.
        idle { adapter.data.size == 6 }

        // A fourth label is refused.
        val click = adapter.getOnItemClickListener()!!
        // Clicks indices 0 to 3; the first three are selected and the fourth is refused.
        for (i in 0..3) click.onItemClick(adapter, View(activity), i)
        assertEquals(listOf(true, true, true, false), adapter.data.take(4).map { it.isSelect })
        // Clicking index 1 again deselects it, leaving labels 0 and 2, which the saved review
        // joins with a comma.
        click.onItemClick(adapter, View(activity), 1)

        // Without stars nothing is sent.
        binding.inputEdit.setText("打得很好")
        // titleText acts as the submit control on this screen.
        AppRun.tap(binding.titleText)
        shadowOf(Looper.getMainLooper()).idle()
        // Lets real time pass so that any background send would have reached the server before the
        // empty check.
        Thread.sleep(300)
        assertTrue(server.friend.reviews.isEmpty())

        binding.ratingBar.rating = 4f
        Thread.sleep(450) // the submit view ignores a second tap within 400 ms
        AppRun.tap(binding.titleText)
        idle { server.friend.reviews.isNotEmpty() }
        val review = server.friend.reviews.single()
        assertEquals(4, review.star)
        assertEquals("技术好,耐心", review.label)
        assertEquals("打得很好", review.content)
        assertEquals(skill.id, review.skillId)

        // The evaluation is read back for OrderEvaluateActivity.
        var got: List<com.sytarex.phonelive.moudel.chat.bean.EvaluateBeans>? = null
        // Errors go to the empty lambda, so a failed read surfaces as a timeout in idle.
        OrderMsgViewModel().queryOrderEvaluate(order.id.toString(), { got = it }, {})
        idle { got != null }
        assertEquals("打得很好", got!!.single().content)
    }

    private fun openOrder(order: Order, asPlayer: Boolean): OrderDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java)
            .putExtra("orderId", order.id.toString()).putExtra("userType", asPlayer)
        return Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get().also { screen ->
            idle { screen.binding.layoutView.visibility == View.VISIBLE }
            // The cancel dialog takes the reasons the screen holds when it opens.
            idle { androidx.lifecycle.ViewModelProvider(screen)[OrderMsgViewModel::class.java].cancelReasonLiveData.value != null }
        }
    }

    /**
     * Taps tv_confirm inside the DialogFragment shown under tag; the dialog must already be
     * attached, or the !! throws.
     */
    private fun confirm(screen: OrderDetailsActivity, tag: String) =
        AppRun.tap((screen.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment)
            .dialog!!.findViewById(app.res.ResourceIds.tv_confirm))

    @Test
    fun theOrderScreenAcceptsCopiesTheNumberCompletesAndCancelsWithAReason() {
        val order = paidOrder()
        AppRun.use(player)
        val asPlayer = openOrder(order, asPlayer = true)
        // The player's tap on btnJd must move the order to 6.
        AppRun.tap(asPlayer.binding.layoutState.btnJd)
        idle { server.orders.life[order.id]?.status == 6 }

        AppRun.use(buyer)
        val asBuyer = openOrder(order, asPlayer = false)
        AppRun.tap(asBuyer.binding.layoutOrderNumber.btnCopy)
        val clip = (asBuyer.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copy button must put exactly the displayed order number on the clipboard.
        assertEquals(asBuyer.binding.layoutOrderNumber.tvOrderNo.text.toString(), clip.getItemAt(0).text.toString())
        AppRun.tap(asBuyer.binding.layoutState.btnState2)
        // btnState2 only opens the confirm dialog; the completion is sent once its tv_confirm is
        // tapped.
        confirm(asBuyer, "OrderMessageSuccessDialog")
        idle { server.orders.life[order.id]?.status == 1 && asBuyer.binding.layoutState.btnToEvaluate.isShown }
        // btnToEvaluate shows after the status reaches 1, and it opens EvaluateActivity.
        AppRun.tap(asBuyer.binding.layoutState.btnToEvaluate)
        assertEquals(EvaluateActivity::class.java.name, shadowOf(asBuyer).nextStartedActivity.component?.className)

        // A second order for the cancel path, still acting as the buyer; paidOrder resets the
        // wallet to 0.
        val other = paidOrder()
        val cancelling = openOrder(other, asPlayer = false)
        AppRun.tap(cancelling.binding.layoutState.btnState1)
        val reasons = (cancelling.supportFragmentManager.findFragmentByTag("OrderDetailsBottomDialog") as com.sytarex.phonelive.dialog.CancelReasonDialog)
            .materialDialog.findViewById<androidx.recyclerview.widget.RecyclerView>(app.res.ResourceIds.reasonRecyclerView)
        // Tapping row 1 picks the second reason, and that reason is what reaches the server as
        // cancelReason.
        AppRun.tap(AppRun.row(reasons, 1))
        idle { server.orders.life[other.id]?.status == 3 }
        assertEquals("信息填写错误", server.orders.life[other.id]!!.cancelReason)
        // The cancel refunds the full 60.
        assertEquals(60L, server.friend.wallet[buyer.uid])
    }
}
