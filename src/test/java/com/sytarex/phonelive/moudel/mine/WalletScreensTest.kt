/*
 * Drives the wallet screens end to end under Robolectric against a backend started fresh for each
 * test, and checks both what each screen shows and what the backend's wallet state records. Each
 * test opens or follows activities through the MineRun helpers (start, follow, shown, comeBack)
 * and taps views with AppRun.tap. It waits with await or awaitToast, so a step moves on only once
 * the awaited text or toast appears. setUp must run first so that server and me exist, and
 * WalletRoutes.state(server) is the shared store the tests seed and read back.
 */
package com.sytarex.phonelive.moudel.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.mine.MineRun.comeBack
import com.sytarex.phonelive.moudel.mine.MineRun.follow
import com.sytarex.phonelive.moudel.mine.MineRun.host
import com.sytarex.phonelive.moudel.mine.MineRun.row
import com.sytarex.phonelive.moudel.mine.MineRun.rows
import com.sytarex.phonelive.moudel.mine.MineRun.shown
import com.sytarex.phonelive.moudel.mine.MineRun.start
import com.sytarex.phonelive.moudel.mine.MyCatFoodActivity.Companion.toMyCatFoodActivity
import com.sytarex.phonelive.moudel.payment.dialog.PaymentDialog
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.chat.OrderMessageActivity
import app.chat.ZimChatManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.awaitToast
import com.sytarex.phonelive.AppRun.tap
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
import standin.backend.BackendServer
import standin.backend.User
import standin.backend.WalletRoutes

/** The wallet screens as a user goes through them: recharge, bill, withdrawal, cat food. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    /**
     * Started fresh in setUp; tests seed and inspect its wallet data through
     * WalletRoutes.state(server) and server.friend.
     */
    private lateinit var server: BackendServer
    /**
     * The signed-in user, whose uid keys every wallet map the tests read or write; setting real =
     * 1 on it marks the account as verified for the bank-card steps.
     */
    private lateinit var me: User
    /**
     * Card number typed when binding an account, and expected back on the balance screen once that
     * account is chosen.
     */
    private val card = "6222021000123456781"

    @Before
    fun setUp() {
        server = AppRun.start()
        // Signs in by phone number, so each test acts as this one user.
        me = AppRun.signIn(server, "13800000071")
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Waits until the view's text equals text exactly; the block gives await null while the text
     * differs, so a mismatch keeps waiting rather than failing at once.
     */
    private fun TextView.shows(text: String) = await { this.text.toString().takeIf { it == text } }

    /**
     * Taps the payment way at row index way in the dialog's list, then confirms; in the recharge
     * test index 0 is refused for WeChat and index 1 creates an order with paymentType 1.
     */
    private fun PaymentDialog.pick(way: Int) {
        val rows = materialDialog.findViewById<RecyclerView>(ResourceIds.rv_payment)
        tap(rows.row(way))
        tap(materialDialog.findViewById(ResourceIds.tv_confirm))
    }

    @Test
    fun rechargeMakesAnUnpaidOrderAndTheDiamondsComeOnlyWithThePayment() {
        // Opens the wallet hub directly; a new user has no diamonds, so the coin text must read 0.
        val hub = start<MyWalletListActivity> { MyWalletListActivity.toMyWalletListActivity(it) }
        hub.binding.actionSection.coinText.shows("0")
        tap(hub.binding.actionSection.root)
        val wallet = follow<WalletActivity>()
        val recharge = wallet.shown<RechargeFragment>()
        val b = recharge.binding
        // One row per recharge package the backend offers, so the list size must equal
        // WalletRoutes.packages.size.
        b.recyclerView.rows(WalletRoutes.packages.size)
        // The order of taps matters: confirming first without the agreement ticked, then with it
        // ticked but no amount, checks each guard's toast before any package is chosen.
        tap(b.footerButton)
        awaitToast("请先同意星光充值服务协议")
        tap(b.icon)
        tap(b.footerButton)
        awaitToast("请选择充值金额")
        tap(b.recyclerView.row(1))
        // The tapped package is marked selected; row 1 is the package whose amount the dialog then
        // shows as 30.
        assertTrue(b.recyclerView.row(1).isSelected)
        tap(b.footerButton)
        // The payment dialog is looked up by the tag it is given in the fragment's child fragment
        // manager; under any other tag the lookup is null and the cast fails.
        val dialog = recharge.childFragmentManager.findFragmentByTag("PaymentDialog") as PaymentDialog
        assertEquals("30", dialog.materialDialog.findViewById<TextView>(ResourceIds.tv_amount).text.toString())
        // WeChat is not installed here: no order is made.
        dialog.pick(0)
        awaitToast("请先安装微信客户端")
        // A refused payment way sends no recharge order to the backend.
        assertTrue(WalletRoutes.state(server).recharges.isEmpty())

        // The dialog closed after the refused payment, so confirming again opens a new one.
        tap(b.footerButton)
        (recharge.childFragmentManager.findFragmentByTag("PaymentDialog") as PaymentDialog).pick(1)
        // Waits until exactly one recharge order exists; singleOrNull stays null while there are
        // none.
        val order = await { WalletRoutes.state(server).recharges.values.singleOrNull() }
        // The order carries the package's 30 yuan and the payment way from row 1, recorded as type
        // 1.
        assertEquals("30" to 1, order.yuan to order.paymentType)
        // A real-time pause gives any early crediting time to show up, so the next two checks
        // prove that creating the order alone neither marks it paid nor puts diamonds in the
        // wallet.
        Thread.sleep(500)
        assertFalse(order.paid)
        assertEquals(null, server.friend.wallet[me.uid])

        // The payment provider's notice for this order: the page shows the diamonds when it comes back.
        assertTrue(WalletRoutes.paid(server, order.orderId))
        wallet.comeBack()
        // Paying for the 30-yuan package gives 300 diamonds, ten per yuan for this package.
        wallet.binding.footerBinding.tvCoin.shows("300")
        // The header's right button opens the bill, whose first row is the +300 credit from this
        // recharge.
        tap(wallet.binding.headerBinding.btnRight)
        val bill = follow<MineBillActivity>()
        assertEquals("账单", bill.binding.toolbar.tv1.text.toString())
        assertEquals("+300", bill.binding.recyclerView.row(0).findViewById<TextView>(ResourceIds.tvAmount).text.toString())
    }

    @Test
    fun earningsAreWithdrawnToABankCardAddedOnTheWay() {
        val st = WalletRoutes.state(server)
        // Earnings are kept in hundredths: 500 shows on the hub and the balance screen as 5.00.
        st.earnings[me.uid] = 500
        // Stored real name and ID number; the bind screen reads the name back as the card holder.
        st.realNames[me.uid] = "张三" to "110101199003077777"
        // Marks the user verified so that binding a bank card is allowed.
        me.real = 1
        // Owning a skill makes the user a player, so the hub shows the earnings section used
        // below.
        server.friend.addSkill(me.uid, 1) { price = 10 }
        // From the Mine tab: a player's entries are the orders and the wallet hub.
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page index 3 of the main pager is the Mine tab; false skips the scroll animation.
        main.binding.viewPager2.setCurrentItem(3, false)
        val mine = main.shown<MineFragment>().binding.layoutEntry
        mine.tvOrderTitle.shows("我的订单")
        tap(mine.layout2)
        // The orders entry only starts OrderMessageActivity; the test checks the class of the
        // started intent and does not open it.
        assertEquals(OrderMessageActivity::class.java.name, AppRun.nextStarted().component!!.className)
        tap(mine.layout1)
        val hub = follow<MyWalletListActivity>()
        hub.binding.statusSection.earningsCoinText.shows("5.00")
        tap(hub.binding.statusSection.root)
        val balance = follow<MyBalanceActivity>()
        balance.binding.balanceLayout.balanceText.shows("5.00")
        balance.binding.amountEdit.setText("3")
        // Submitting 3 before any withdrawal account is chosen is refused with a toast.
        tap(balance.binding.submitLayout.btnSubmit)
        awaitToast("请先选择提现账户")

        tap(balance.binding.bankText)
        val accounts = follow<WithdrawalAccountActivity>()
        // A new user has no accounts, so the list shows its empty view.
        assertEquals(View.VISIBLE, accounts.binding.noData.root.visibility)
        tap(accounts.binding.bottom.btnSubmit)
        val bind = follow<BindBankActivity>()
        // The holder's name comes from the seeded real name, not from input.
        bind.binding.tvRealName.shows("张三")
        bind.binding.etCardNumber.setText(card)
        // Tapping the bank field looks the bank up from the card number set just before, so the
        // card must be entered first.
        tap(bind.binding.tvBankName)
        bind.binding.tvBankName.shows("中国工商银行")
        tap(bind.binding.bottom.btnSubmit)
        // The bind screen finishes itself once the backend accepts the card.
        await { bind.isFinishing.takeIf { it } }

        // Returning to the accounts list reloads it, so the new card is row 0.
        accounts.comeBack()
        val row = accounts.binding.recyclerview.row(0)
        // Picking an account closes the list and hands the card back to the balance screen.
        tap(row.findViewById(ResourceIds.tv1))
        assertTrue(accounts.isFinishing)
        balance.binding.bankText.shows(card)
        // 6 is more than the 5.00 available, so it is refused; 3 is then accepted and leaves 2.00.
        balance.binding.amountEdit.setText("6")
        tap(balance.binding.submitLayout.btnSubmit)
        awaitToast("提现金额不能超出总额")
        balance.binding.amountEdit.setText("3")
        tap(balance.binding.submitLayout.btnSubmit)
        awaitToast("发起提现成功，等待审核")
        balance.binding.balanceLayout.balanceText.shows("2.00")

        tap(balance.binding.toolbar.btnRight)
        val records = follow<MyBalanceRecordActivity>()
        val balanceRows = records.shown<BalanceRecordFragment>()
        // The balance record shows the withdrawal as a debit of 3.00 in row 0, read through the
        // shared three-text row binding.
        assertEquals("-￥3.00", app.binding.ThreeTextBinding.bind(balanceRows.binding.recyclerView.row(0)).tv3.text.toString())
        // The second tab of the records pager lists withdrawals, and the one request made above is
        // its only row.
        records.binding.viewPager.currentItem = 1
        val withdrawals = records.shown<WithdrawalRecordFragment>()
        withdrawals.binding.recyclerView.rows(1)
    }

    @Test
    fun bankCardDeletedFromTheAccountsClearsTheChosenOne() {
        me.real = 1
        // Seeds one account for the user, so the balance screen opens with this card already
        // chosen.
        WalletRoutes.state(server).accounts += WalletRoutes.Account(99, me.uid, "中国工商银行", card, 1)
        val balance = start<MyBalanceActivity> { with(MyBalanceActivity) { it.toMyBalanceActivity() } }
        balance.binding.bankText.shows(card)
        tap(balance.binding.bankText)
        val accounts = follow<WithdrawalAccountActivity>()
        // iv1 on the row deletes the account, after which the list shows its empty view.
        tap(accounts.binding.recyclerview.row(0).findViewById(ResourceIds.iv1))
        await { accounts.binding.noData.root.takeIf { it.visibility == View.VISIBLE } }
        // The balance screen, still open underneath, clears its chosen card after the deletion,
        // without being brought back.
        balance.binding.bankText.shows("")
        assertTrue(WalletRoutes.state(server).accounts.isEmpty())
    }

    @Test
    fun catFoodIsExchangedForDiamondsAndBalance() {
        // Cat food is the lightCoin field of the wallet state; the user starts with 100.
        WalletRoutes.state(server).lightCoin[me.uid] = 100
        val food = start<MyCatFoodActivity> { it.toMyCatFoodActivity() }
        food.binding.layoutCatFood.tvCount.shows("100")
        food.binding.etCatFood.setText("30")
        // Exchanging for diamonds is one for one: 100 − 30 leaves 70 cat food and the wallet gains
        // 30 diamonds.
        tap(food.binding.layoutConfirm.btnSubmit)
        food.binding.layoutCatFood.tvCount.shows("70")
        assertEquals(30L, server.friend.wallet[me.uid])

        // Switches the exchange target to balance; 70 cat food allow at most 7, at ten cat food
        // each.
        tap(food.binding.llBalance)
        assertEquals("7", food.binding.tvMaxExchange.text.toString())
        food.binding.etCatFood.setText("5")
        // 5 is under the minimum of 10 and 80 is more than the 70 held, and each is refused with
        // its own toast.
        tap(food.binding.layoutConfirm.btnSubmit)
        awaitToast("最少兑换10喵粮")
        food.binding.etCatFood.setText("80")
        tap(food.binding.layoutConfirm.btnSubmit)
        awaitToast("输入的喵粮不能超过已有喵粮")
        food.binding.etCatFood.setText("25")
        tap(food.binding.layoutConfirm.btnSubmit)
        // 25 cat food give 2 yuan for 20.
        food.binding.layoutCatFood.tvCount.shows("50")
        // The 2 yuan arrive as 200 hundredths of earnings, while the 5 left over stay as cat food:
        // 70 − 20 = 50.
        assertEquals(200L, WalletRoutes.state(server).earnings[me.uid])

        // The title bar's right button opens the bill as the cat-food ledger, which lists the two
        // exchanges just made.
        tap(food.binding.titleBar.btnRight)
        val bill = follow<MineBillActivity>()
        assertEquals("喵粮明细", bill.binding.toolbar.tv1.text.toString())
        bill.binding.recyclerView.rows(2)
    }

    @Test
    fun diamondRecordsPageListsTheExchangesWhenHosted() {
        WalletRoutes.state(server).lightCoin[me.uid] = 10
        var done = false
        // Exchanges through the view model directly, with no screen open, and the test waits for
        // its success callback.
        com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel().exChangeDiamonds("10", { done = true }, {})
        await { done.takeIf { it } }
        // host attaches the bare fragment so its list loads the diamond records, with the
        // 10-diamond exchange as row 0.
        val page = host(YCoinRecordFragment())
        assertEquals("+10", page.binding.recyclerView.row(0).findViewById<TextView>(ResourceIds.tvAmount).text.toString())
    }
}
