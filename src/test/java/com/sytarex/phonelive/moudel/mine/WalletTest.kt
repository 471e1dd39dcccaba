/*
 * Exercises the wallet view models and the wallet hub against a backend started fresh for each
 * test, mostly without driving the screens. Each test calls a view-model method with callbacks and
 * then blocks with until on a flag that the callback sets. It also uses next on a LiveData to run
 * a load and take the value that load delivers, and compares these results with what the backend
 * recorded. setUp creates and signs in a user with nickname 我 and status 1, and tearDown stops
 * that server.
 */
package com.sytarex.phonelive.moudel.mine

import android.view.View
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.next
import com.sytarex.phonelive.AppRun.until
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.mine.bean.ResponseMineCouponPackage
import com.sytarex.phonelive.moudel.mine.bean.ResponseRechargeWallet
import com.sytarex.phonelive.moudel.mine.viewmodel.MineCouponPackageViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.WithdrawalAccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.User
import standin.backend.WalletRoutes

/** The wallet: hub, recharge orders, cat-food exchange, bank accounts and withdrawal; the coupon package. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private val card = "6222021000123456781"

    @Before
    fun setUp() {
        server = AppRun.start()
        // The user is created on the server first, so its nickname and status are set before
        // sign-in.
        me = AppRun.signIn(server, server.users.create("13800000031").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun walletHubShowsTheServersDiamonds() {
        // 120 diamonds are put straight into the server's wallet, and the hub must show them once
        // its load completes.
        server.friend.wallet[me.uid] = 120
        val activity = Robolectric.buildActivity(MyWalletListActivity::class.java).setup().get()
        until("coins") { activity.binding.actionSection.coinText.text.toString() == "120" }
        assertEquals("我的钱包", activity.binding.includedItem.tv1.text.toString())
        // Not a player: no earnings section.
        assertEquals(View.GONE, activity.binding.statusSection.root.visibility)
    }

    @Test
    fun rechargeOrderAddsDiamondsOnlyOncePaid() {
        val vm = WalletViewModel()
        var order: ResponseRechargeWallet? = null
        // Creates a recharge order with payment type 1; the order's alipay string must embed its
        // order_id.
        vm.rechargeImmediately("2", 1) { order = it }
        until("order") { order != null }
        assertTrue(order!!.alipay.contains(order!!.order_id))
        // An unpaid order adds nothing, so the coin count is still 0.
        assertEquals("0", vm.walletMyLiveData.next { vm.getWalletMy() }.coin)

        // The first payment notice for the order is accepted and a repeat is refused, so the
        // diamonds are credited only once.
        assertTrue(WalletRoutes.paid(server, order!!.order_id))
        assertFalse(WalletRoutes.paid(server, order!!.order_id))
        assertEquals("300", vm.walletMyLiveData.next { vm.getWalletMy() }.coin)
        // The third part of the record result is the row list; its only entry is the +300 credit.
        val records = vm.recordLiveData.next { vm.getCoinRecord(true, 1, 1) }
        assertEquals(listOf("+300"), records.third.map { it.amount })
    }

    @Test
    fun catFoodExchangesToDiamondsAndBalance() {
        WalletRoutes.state(server).lightCoin[me.uid] = 100
        val vm = WalletViewModel()
        var done = 0
        // 30 cat food become 30 diamonds, leaving 70.
        vm.exChangeDiamonds("30", { done++ }, {})
        until("to diamonds") { done == 1 }
        // An amount of 5 to balance uses 50 of the remaining cat food: 70 − 50 leaves the 20
        // checked below, and earnings read 5.00.
        vm.exChangeBalance("5", { done++ }, {})
        until("to balance") { done == 2 }
        val wallet = vm.walletMyLiveData.next { vm.getWalletMy() }
        assertEquals("30", wallet.coin)
        assertEquals("20", wallet.light_coin)
        assertEquals("5.00", wallet.earnings_coin)

        var refused = false
        // With 20 cat food left, an amount of 3 would need 30, so the failure callback runs.
        vm.exChangeBalance("3", {}, { refused = true })
        until("refused") { refused }
    }

    @Test
    fun withdrawalToAnAddedBankCard() {
        // 500 hundredths, so 5.00 is available to withdraw.
        WalletRoutes.state(server).earnings[me.uid] = 500
        val vm = WithdrawalAccountViewModel()
        var failed = false
        // Adding a card fails while the user is not verified.
        vm.addBankAccount(card, "中国工商银行", {}, { failed = true })
        until("refused before the real-name check") { failed }

        me.real = 1
        // The bank name is looked up from the card number alone.
        assertEquals("中国工商银行", vm.bankInfo.next { vm.getBankName(card) }.bank)
        var added = false
        vm.addBankAccount(card, "中国工商银行", { added = true }, {})
        until("added") { added }
        val account = vm.withdrawalAccountList.next { vm.getBankList() }.list.single()
        assertEquals(card, account.account)
        // The only account is marked as the default.
        assertEquals(1, account.is_default)

        var sent = false
        // Withdrawing 3 of the 5.00 succeeds.
        vm.sendWithdrawal(account.id.toString(), "3", { sent = true }, {})
        until("withdrawn") { sent }
        failed = false
        // 2.5 is more than the 2.00 left after the first withdrawal, so the failure callback runs.
        vm.sendWithdrawal(account.id.toString(), "2.5", {}, { failed = true })
        until("over the balance") { failed }
        // A new WalletViewModel reads the remaining earnings from the server, which shows that the
        // refused request took nothing.
        assertEquals("2.00", WalletViewModel().let { w -> w.walletMyLiveData.next { w.getWalletMy() }.earnings_coin })
        // The single withdrawal record keeps the requested 3.00 and status 2.
        val record = vm.withdrawalRecord.next { vm.getWithdrawalRecord(true, 1) }.second.single()
        assertEquals("3.00", record.pre_money)
        assertEquals(2, record.status)
    }

    @Test
    fun couponPackageSplitsByExpiryAndTheOrdersTotal() {
        val st = WalletRoutes.state(server)
        // An hour ahead in epoch seconds, the unit the coupon expiry uses here; coupon 3 expires
        // at second 1, long past.
        val later = System.currentTimeMillis() / 1000 + 3600
        st.coupons += WalletRoutes.Coupon(1, me.uid, "满50减5", 5, 50, later)
        st.coupons += WalletRoutes.Coupon(2, me.uid, "满100减20", 20, 100, later)
        st.coupons += WalletRoutes.Coupon(3, me.uid, "过期券", 5, 0, 1)
        val player = server.users.create("13800000033").apply { nickname = "陪玩"; status = 1 }
        // A player's skill priced 30 per round, the order that the coupons are checked against.
        val skill = server.friend.addSkill(player.uid, 1) { price = 30 }

        // Loads the coupon package for this skill; isMine true asks for the user's own coupons,
        // and false asks for those that fit an order of number rounds.
        fun load(isMine: Boolean, number: String): ResponseMineCouponPackage {
            var r: ResponseMineCouponPackage? = null
            MineCouponPackageViewModel().getCouponPackage(isMine, skill.id.toString(), "1", number, { r = it }, {})
            until("coupons") { r != null }
            return r!!
        }
        val own = load(true, "1")
        // In the user's own list only expiry decides, so both unexpired coupons are available
        // whatever their threshold.
        assertEquals(listOf(1, 2), own.available.map { it.id })
        assertEquals(listOf(3), own.unavailable.map { it.id })
        // Two rounds at 30 make 60: only the 50 threshold is reached.
        val order = load(false, "2")
        assertEquals(listOf(1), order.available.map { it.id })
        assertEquals(listOf(2, 3), order.unavailable.map { it.id })
    }
}
