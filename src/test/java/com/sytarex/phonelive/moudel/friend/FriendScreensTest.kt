/*
 * Walks through the friend screens as a user would: the entertainment tab inside MainActivity, the
 * game and companion lists, a player's skill page, ordering and paying, the quick-order match, and
 * the filter dialog. Each test seeds a fresh BackendServer (users, skills, games, wallets,
 * coupons, banners) and builds activities with Robolectric. It moves between screens by tapping
 * views with AppRun.tap, catching the intent each tap starts with started, then building the next
 * activity from that intent with open. The local until advances the main looper's clock, so timers
 * and delayed posts fire. Assertions read views and the server's orders, wallets, follows and push
 * records.
 */
package com.sytarex.phonelive.moudel.friend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMakeFriendHomeBinding
import app.res.ResourceIds
import cn.jpush.android.api.CustomMessage
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.home.TeamUpDao
import com.sytarex.phonelive.moudel.chat.OrderDetailsActivity
import com.sytarex.phonelive.moudel.chat.WordChatRoomActivity
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.moudel.jpush.PushMessageReceiver
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import standin.backend.TeamBanner
import com.sytarex.phonelive.dialog.FilterSkillDialog
import com.sytarex.phonelive.dialog.FollowReportDialog
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.report.ReportActivity
import standin.backend.WalletRoutes
import com.sytarex.phonelive.moudel.mine.MineCouponPackageActivity
import com.sytarex.phonelive.moudel.friend.adapter.TeamUpAdapter
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.Review
import standin.backend.User
import java.time.Duration

/** The friend screens as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FriendScreensTest {
    /**
     * Set up afresh per test; setUp also adds games 1..3.
     */
    private lateinit var server: BackendServer
    private lateinit var me: User
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, player("13800000001", "我"))
        (1..3).forEach { server.friend.games += Game(it, "游戏$it") }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Creates a user who is not signed in; the default gender is 1 and tests pass 2 for the
     * women's filter.
     */
    private fun player(phone: String, name: String, gender: Int = 1) =
        server.users.create(phone).apply { nickname = name; status = 1; this.gender = gender }

    /** Runs the main looper (its delays too) until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // Each round idles 50 ms of looper time and sleeps 10 ms of real time, so 3000 rounds
        // allow up to 150 s of looper time before failing.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * A list with no adapter yet counts as 0, so waiting on a count never throws.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(i: Int): View = AppRun.row(this, i)

    /**
     * Polls until an activity start is recorded and then checks its class. nextStartedActivity
     * removes the intent it returns, so each call takes the next start in turn.
     */
    private fun started(from: Activity, what: Class<*>): Intent {
        var next: Intent? = null
        until("${what.simpleName} started") { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(what.name, next!!.component?.className)
        return next!!
    }

    /**
     * Builds the activity through setup with the given intent, usually the one started just
     * returned, so the screen sees the same extras the app sent.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    @Test
    fun entertainmentTabListsPlayersAndFriendsAndOpensTheirPages() {
        val a = player("13800000002", "阿甲").apply { addressCity = "杭州" }
        // The skill is in game 2 at price 10, and it is the only one, so the team-up list expects
        // one player.
        val sk = server.friend.addSkill(a.uid, 2) { price = 10 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<EntertainmentFragment>().single()
        lateinit var teamUp: TeamUpFragment
        // lateinit is set inside the wait, because the team-up page is added to the tab's child
        // fragments only later.
        until("team-up page") { tab.childFragmentManager.fragments.filterIsInstance<TeamUpFragment>().firstOrNull()?.also { teamUp = it } != null }
        until("players") { teamUp.binding.recyclerview.count() == 1 }
        // The three games from setUp give three cells in the top grid.
        assertEquals(3, teamUp.binding.recyclerviewTop.count())
        // Kept in ObjectBox for the next start.
        assertEquals(listOf(sk.id), TeamUpDao.gainDateToList()!!.map { it.id })

        // Tapping a player opens the skill page with the skill id as "usId" and the owner's uid as
        // "uid".
        AppRun.tap(teamUp.binding.recyclerview.row(0))
        val skillPage = started(main, GameHomeActivity::class.java)
        assertEquals(sk.id.toString(), skillPage.getStringExtra("usId"))
        assertEquals(a.uid, skillPage.getStringExtra("uid"))

        // The make-friends tab: the feed, a name opens the profile.
        tab.binding.tabLayout.getTabAt(1)!!.select()
        lateinit var home: HomeFragment
        until("make-friends page") { tab.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        until("feed") { home.binding.recyclerview.count() == 1 }
        // The row's place and last activity (the player's account was just made).
        val place = ItemMakeFriendHomeBinding.bind(home.binding.recyclerview.row(0)).tvPlace.text.toString()
        // The place is the city followed by seconds since the player's last activity; place is
        // also the failure message.
        assertTrue(place, Regex("杭州·\\d+秒前").matches(place))
        AppRun.tap(home.binding.recyclerview.row(0).findViewById<View>(ResourceIds.userName))
        assertEquals(a.uid, started(main, PersonalDetailActivity::class.java).getStringExtra(PersonalDetailActivity.KEY_PERSONAL_USERID))
    }

    @Test
    fun allGamesOpenAGamesCompanionsFilteredBySexAndTwoForOne() {
        val man = player("13800000002", "阿甲")
        val woman = player("13800000003", "阿乙", gender = 2)
        val woman2 = player("13800000004", "阿丙", gender = 2)
        // The man has skills in games 1 and 2, so game 1 holds three players: one man and two
        // women.
        server.friend.addSkill(man.uid, 1) { price = 10 }
        server.friend.addSkill(woman.uid, 1) { price = 20 }
        server.friend.addSkill(woman2.uid, 1) { price = 30; twoOneType = 1 }
        server.friend.addSkill(man.uid, 2)
        (4..10).forEach { server.friend.games += Game(it, "游戏$it") }

        // The team-up grid shows nine games; its 10th cell opens all games.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<EntertainmentFragment>().single()
        // AppRun.await takes a lambda here and waits until the team-up fragment exists.
        val teamUp = AppRun.await { tab.childFragmentManager.fragments.filterIsInstance<TeamUpFragment>().firstOrNull() }
        // With ten games the grid shows ten cells, and row 9, the 10th, is tapped to open all
        // games.
        until("top games") { teamUp.binding.recyclerviewTop.count() == 10 }
        AppRun.tap(teamUp.binding.recyclerviewTop.row(9))
        val all = open<AllGameActivity>(started(main, AllGameActivity::class.java))
        // All ten games are listed, and row 0 is game 1, as the title check below confirms.
        until("games") { all.binding.recyclerView.count() == 10 }
        AppRun.tap(all.binding.recyclerView.row(0))
        val companions = open<GameCompanionActivity>(started(all, GameCompanionActivity::class.java))
        assertEquals("游戏1", companions.binding.title.text.toString())
        val list = companions.binding.listLayout.recyclerview
        until("players of the game") { list.count() == 3 }

        AppRun.tap(companions.binding.female)
        // The female filter leaves the two women.
        until("women only") { list.count() == 2 }
        // The pull-to-refresh header settles before the next filter tap refreshes again.
        until("refresh done") { companions.binding.listLayout.refreshLayout.state == RefreshState.None }
        AppRun.tap(companions.binding.twoOneType)
        // With both filters on, only woman2 remains, since her skill alone has twoOneType 1.
        until("2-for-1 women only") { list.count() == 1 }
        AppRun.tap(list.row(0))
        assertEquals(woman2.uid, started(companions, GameHomeActivity::class.java).getStringExtra("uid"))
    }

    @Test
    fun skillPageShowsThePlayerFollowsAndLeadsToCommentsAndTheOrder() {
        val a = player("13800000002", "阿甲")
        val sk = server.friend.addSkill(a.uid, 1) { price = 30; des = "稳定上分" }
        val reviewer = player("13800000003", "评价人")
        // Four five-star reviews, all by one reviewer, with times 1000..1003.
        repeat(4) { server.friend.reviews += Review(sk.id, reviewer.uid, 5, "好评$it", "技术好", 1000L + it) }
        // Two orders from the same reviewer, which is why the page counts one person served.
        repeat(2) { server.friend.orders += Order(server.friend.newOrderId(), reviewer.uid, sk.id, 1, 1, 30, "") }

        // As the team-up list opens it: the game id, the player, the skill.
        val page = open<GameHomeActivity>(Intent(app, GameHomeActivity::class.java)
            .putExtra("id", "1").putExtra("uid", a.uid).putExtra("usId", sk.id.toString()))
        until("skill page") { page.binding.layoutTitleUser.tvNickname.text.toString() == "阿甲" }
        assertEquals(View.VISIBLE, page.binding.layoutView.visibility)
        assertEquals("稳定上分", page.binding.tvDes.text.toString())
        // The skill page lists three of the four reviews.
        until("the latest reviews") { page.binding.recyclerviewComment.count() == 3 }
        assertEquals("服务过1人，查看全部评价", page.binding.layoutComment.tvAllComment.text.toString())

        AppRun.tap(page.binding.layoutUserInfo.btnFollow)
        // Checks the follow on the server before checking the button text.
        until("followed") { server.users.follows[me.uid].orEmpty().contains(a.uid) }
        until("button") { page.binding.layoutUserInfo.btnFollow.text.toString() == "已关注" }

        // Scrolls the page so the "all reviews" link is on screen before the tap.
        AppRun.scrollTo(page.binding.layoutComment.tvAllComment)
        AppRun.tap(page.binding.layoutComment.tvAllComment)
        val comments = open<AllCommentActivity>(started(page, AllCommentActivity::class.java))
        // The full review screen lists all four reviews.
        until("all reviews") { comments.binding.layoutList.recyclerview.count() == 4 }

        // Taps the order button back on the skill page; the reviews screen's start was already
        // taken by started above.
        AppRun.tap(page.binding.layoutBottom.btnOrder)
        assertEquals(sk.id.toString(), started(page, SureOrderActivity::class.java).getStringExtra("usId"))
    }

    @Test
    fun orderIsPaidFromTheWalletOrSendsAShortBalanceToTheWallet() {
        val a = player("13800000002", "阿甲")
        // Price is 30 per round and dayPrice is 200 per day. A 100 balance pays 3 rounds but not a
        // day.
        val sk = server.friend.addSkill(a.uid, 1) { price = 30; dayPrice = 200 }
        server.friend.wallet[me.uid] = 100
        val intent = Intent(app, SureOrderActivity::class.java).putExtra("usId", sk.id.toString())

        val order = open<SureOrderActivity>(intent)
        until("prices") { order.binding.tvPay.text.toString() == "立即支付" }
        // The per-round price is shown first, with the unit label "钻/局".
        assertEquals("钻/局", order.binding.layoutOrder.tvUnitJu.text.toString())
        // A cleared count counts as 1 when the per-round price is picked.
        order.binding.layoutOrder.etNumber.setText("")
        AppRun.tap(order.binding.layoutOrder.layoutJu)
        // The cleared count now reads 1, not empty.
        assertEquals("数量:1", order.binding.layoutOrder.tvNumber.text.toString())
        order.binding.layoutOrder.etNumber.setText("3")
        // 3 rounds × 30 = 90.
        until("total") { order.binding.tvPayPrice.text.toString() == "90" }
        order.binding.etRemark.setText("晚上八点")
        AppRun.tap(order.binding.tvPay)
        val details = started(order, OrderDetailsActivity::class.java)
        assertEquals(server.friend.orders.single().id.toString(), details.getStringExtra("orderId"))
        // 100 − 90 leaves 10 in the wallet.
        assertEquals(10L, server.friend.wallet[me.uid])
        // The remark typed on the page is stored on the order.
        assertEquals("晚上八点", server.friend.orders.single().des)
        // The player is told of the paid order.
        assertTrue(server.push.sent.any { it.first == a.uid && it.second["extra"].toString().contains("order_notice") })

        // 10 diamonds left: the per-day price (200) is short, the page offers the wallet.
        val again = open<SureOrderActivity>(intent)
        // A second page is opened with the same intent, now with 10 left.
        until("prices") { again.binding.tvPay.text.toString() == "立即支付" }
        AppRun.tap(again.binding.layoutOrder.layoutDay)
        // Picking the per-day price shows the full 200 as the amount to pay.
        assertEquals("200", again.binding.tvPayPrice.text.toString())
        AppRun.tap(again.binding.tvPay)
        lateinit var dialog: PhotoDeleteDialog
        // The PhotoDeleteDialog is the question that appears when the balance is short.
        until("recharge question") { again.supportFragmentManager.fragments.filterIsInstance<PhotoDeleteDialog>().firstOrNull()?.also { dialog = it } != null }
        // No second order is created while the balance is short.
        assertEquals(1, server.friend.orders.size)
        // Confirming the question leads to the wallet screen.
        AppRun.tap(dialog.dialog!!.findViewById<TextView>(ResourceIds.tv_confirm))
        started(again, WalletActivity::class.java)
    }

    @Test
    fun quickOrderMatchesAndTheOrderGroupNoticeOpensTheGroupChat() {
        val woman = player("13800000002", "阿甲", gender = 2)
        // The woman gets a token so that AppRun.use can act as her later.
        server.users.newToken(woman)
        server.friend.addSkill(woman.uid, 1) { price = 30 }
        // Signs me in to IM, so the quick-order steps below run with a live IM session.
        AppRun.imSignIn(server, me)

        val quick = open<OneArrangementActivity>(Intent(app, OneArrangementActivity::class.java))
        // One game tab is expected; only game 1 has a skill in this test.
        until("game tabs") { quick.binding.tabLayout.tabCount == 1 }
        AppRun.tap(quick.binding.toolbarInclude.orderButton)
        val match = open<MatchInProgressActivity>(started(quick, MatchInProgressActivity::class.java))
        // Tapping order creates exactly one quick order on the server, owned by me.
        val order = server.friend.quickOrders.single()
        assertEquals(me.uid, order.uid)
        // The woman is notified of the quick order through a push whose extra holds
        // "skill_quick_notice".
        assertTrue(server.push.sent.any { it.first == woman.uid && it.second["extra"].toString().contains("skill_quick_notice") })

        // The player answers the notice; the orderer's push receiver hands the group notice on.
        AppRun.use(woman)
        var group: String? = null
        // Runs as the woman: entering the group returns the group id, and the error callback fails
        // the test.
        OneArrangementViewModel().enterGroup(order.id.toString(), { group = it }) { throw AssertionError(it) }
        until("group formed") { group != null }
        // Back to me, so the push receiver runs in the orderer's session.
        AppRun.use(me)
        // Takes the latest push sent to me and hands its extra to the receiver inside a
        // CustomMessage, as a push delivery would.
        val notice = server.push.sent.last { it.first == me.uid }.second
        PushMessageReceiver().onMessage(app, CustomMessage().apply { extra = notice["extra"].toString() })
        // The match screen opens the group chat, passing the group id as "userId" and "阿甲的下单群" as
        // "userName".
        val chat = started(match, WordChatRoomActivity::class.java)
        assertEquals(group, chat.getStringExtra("userId"))
        assertEquals("阿甲的下单群", chat.getStringExtra("userName"))
        // The match screen finishes once it hands over to the group chat.
        assertTrue(match.isFinishing)
        // The quick-order page shows the group, where nobody wrote yet.
        until("group footer") { quick.binding.footerInclude.groupName.text.toString() == "游戏1" }
    }

    @Test
    fun teamUpBannerOpensItsPageForTheUserTheVoicePlaysAndTheCardOpensTheQuickOrder() {
        val a = player("13800000002", "阿甲")
        // The voice clip is served from the server's files path, and its length is 3 seconds.
        val voice = "${server.baseUrl}files/voice/a.mp3"
        server.friend.addSkill(a.uid, 1) { price = 10; play = voice; duration = 3 }
        // The banner URL carries UID_VALUE and TOKEN_VALUE. The web page is expected to receive
        // them replaced by my uid and token.
        server.friend.banners += TeamBanner(1, "活动", "${server.baseUrl}files/b.png", "${server.baseUrl}h/act?uid=UID_VALUE&token=TOKEN_VALUE")
        // Robolectric has no decoder: the clip's length stands in for the media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(3000, 0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<EntertainmentFragment>().single()
        lateinit var teamUp: TeamUpFragment
        until("team-up page") { tab.childFragmentManager.fragments.filterIsInstance<TeamUpFragment>().firstOrNull()?.also { teamUp = it } != null }
        until("players") { teamUp.binding.recyclerview.count() == 1 }

        until("banner") { teamUp.binding.banner.visibility == View.VISIBLE }
        // ViewPager2's first child is its internal RecyclerView, so the banner page's row can be
        // tapped like a list row.
        val pages = teamUp.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        AppRun.tap(pages.row(teamUp.binding.banner.viewPager2.currentItem).findViewById<View>(ResourceIds.bannerRoot))
        val web = started(main, WebViewActivity::class.java)
        assertEquals("活动" to "${server.baseUrl}h/act?uid=${me.uid}&token=${me.token}", web.getStringExtra("title") to web.getStringExtra("url"))

        val players = teamUp.binding.recyclerview
        AppRun.tap(players.row(0).findViewById<View>(ResourceIds.play))
        // playState switches on when playback starts and off again after the 3000 ms clip, reached
        // by until moving the looper clock forward.
        until("playing") { (players.adapter as TeamUpAdapter).data[0].playState }
        until("played to the end") { !(players.adapter as TeamUpAdapter).data[0].playState }

        // The quick-order card on the team-up page opens the quick-order screen.
        AppRun.tap(teamUp.binding.oneArrangement.root)
        started(main, OneArrangementActivity::class.java)
    }

    @Test
    fun aCouponPickedOnTheOrderPageIsTakenOffThePriceAndUsedUp() {
        val a = player("13800000002", "阿甲")
        // Offered per round only.
        val sk = server.friend.addSkill(a.uid, 1) { price = 30 }
        // The player's skill takes coupons (its information page switch).
        server.skills.flags[sk.id] = hashMapOf("is_coupon" to 1)
        // The coupon takes 5 off orders of at least 50 and expires an hour from now; the time is
        // in seconds.
        WalletRoutes.state(server).coupons += WalletRoutes.Coupon(1, me.uid, "满50减5", 5, 50, System.currentTimeMillis() / 1000 + 3600)
        server.friend.wallet[me.uid] = 100

        val order = open<SureOrderActivity>(Intent(app, SureOrderActivity::class.java).putExtra("usId", sk.id.toString()))
        until("prices") { order.binding.tvPay.text.toString() == "立即支付" }
        // The coupon row is shown because the skill's is_coupon flag is 1.
        assertEquals(View.VISIBLE, order.binding.layoutCoupon.root.visibility)
        order.binding.layoutOrder.etNumber.setText("2")
        // 2 rounds × 30 = 60, which meets the coupon's minimum of 50.
        until("total") { order.binding.tvPayPrice.text.toString() == "60" }
        AppRun.tap(order.binding.layoutCoupon.root)
        val picker = open<MineCouponPackageActivity>(started(order, MineCouponPackageActivity::class.java))
        until("coupons") { picker.binding.recyclerview.count() == 1 }
        AppRun.tap(picker.binding.recyclerview.row(0))
        // The picker shows the chosen coupon's value, ￥5.
        assertEquals("￥5", picker.binding.tvPrice.text.toString())
        AppRun.tap(picker.binding.tvSure)
        // 60 − 5 = 55 after the coupon is picked.
        until("discount") { order.binding.tvPayPrice.text.toString() == "55" }

        AppRun.tap(order.binding.tvPay)
        started(order, OrderDetailsActivity::class.java)
        // 100 − 55 leaves 45 in the wallet.
        assertEquals(45L, server.friend.wallet[me.uid])
        // The coupon is used up: the server removes it after payment.
        assertTrue(WalletRoutes.state(server).coupons.isEmpty())
    }

    @Test
    fun matchingIsCancelledFromItsBackButtonAndAfterSixtySecondsOffersTheGamesCompanions() {
        val woman = player("13800000002", "阿甲", gender = 2)
        server.friend.addSkill(woman.uid, 1) { price = 30 }
        // Opens the quick-order page, taps order and builds the match screen from the intent it
        // started, so each match begins a new quick order.
        fun match(): MatchInProgressActivity {
            val quick = open<OneArrangementActivity>(Intent(app, OneArrangementActivity::class.java))
            until("game tabs") { quick.binding.tabLayout.tabCount == 1 }
            AppRun.tap(quick.binding.toolbarInclude.orderButton)
            return open(started(quick, MatchInProgressActivity::class.java))
        }

        val first = match()
        // The back button asks before cancelling, through the same PhotoDeleteDialog.
        AppRun.tap(first.binding.btnBack)
        lateinit var dialog: PhotoDeleteDialog
        until("cancel question") { first.supportFragmentManager.fragments.filterIsInstance<PhotoDeleteDialog>().firstOrNull()?.also { dialog = it } != null }
        AppRun.tap(dialog.dialog!!.findViewById<TextView>(ResourceIds.tv_confirm))
        until("cancelled") { first.isFinishing }
        // Confirming the question cancels the quick order on the server and closes the screen.
        assertTrue(server.friend.quickOrders.isEmpty())

        val second = match()
        // Moves the looper clock ahead 60 s; no player answers in that time, so matching fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        until("no player answered") { second.binding.tvStatus.text.toString() == "匹配失败" }
        assertEquals(View.VISIBLE, second.binding.btnLook.visibility)
        AppRun.tap(second.binding.btnLook)
        // "Look" opens game 1's companion list, passing the game id as "ID", and finishes the
        // match screen.
        assertEquals("1", started(second, GameCompanionActivity::class.java).getStringExtra("ID"))
        assertTrue(second.isFinishing)
    }

    @Test
    fun skillPageUnfollowsChatsCopiesTheIdAndReports() {
        val a = player("13800000002", "阿甲")
        val sk = server.friend.addSkill(a.uid, 1) { price = 30 }
        server.users.follows[me.uid] = linkedSetOf(a.uid)
        val page = open<GameHomeActivity>(Intent(app, GameHomeActivity::class.java)
            .putExtra("id", "1").putExtra("uid", a.uid).putExtra("usId", sk.id.toString()))
        until("skill page") { page.binding.layoutTitleUser.tvNickname.text.toString() == "阿甲" }

        AppRun.tap(page.binding.layoutUserInfo.btnFollow)
        // The unfollow is checked on the server first, then the button text goes back to "关注".
        until("unfollowed") { a.uid !in server.users.follows[me.uid].orEmpty() }
        until("button") { page.binding.layoutUserInfo.btnFollow.text.toString() == "关注" }

        AppRun.tap(page.binding.layoutBottom.btnChat)
        assertEquals(a.uid, started(page, WordChatActivity::class.java).getStringExtra("userId"))

        AppRun.tap(page.binding.layoutUserInfo.tvUid)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // Tapping the uid copies it to the clipboard as the first item.
        assertEquals(a.uid, clipboard.primaryClip!!.getItemAt(0).text.toString())

        AppRun.tap(page.binding.btnMore)
        lateinit var more: FollowReportDialog
        until("more") { page.supportFragmentManager.fragments.filterIsInstance<FollowReportDialog>().firstOrNull()?.also { more = it } != null }
        AppRun.tap(more.materialDialog.findViewById<View>(ResourceIds.tv_report))
        val report = started(page, ReportActivity::class.java)
        // Reporting from the skill page passes moduleType "7" and the player's uid.
        assertEquals("7" to a.uid, report.getStringExtra("moduleType") to report.getStringExtra("userId"))
    }

    @Test
    fun theFilterDialogNarrowsAGamesCompanionsToOneRank() {
        val gold = player("13800000002", "阿甲")
        val king = player("13800000003", "阿乙")
        // The two skills differ only in rank: 黄金 has levelSort 3 and 王者 has levelSort 7.
        server.friend.addSkill(gold.uid, 1) { price = 10; gameLevel = "黄金"; levelSort = 3 }
        server.friend.addSkill(king.uid, 1) { price = 20; gameLevel = "王者"; levelSort = 7 }
        val companions = open<GameCompanionActivity>(Intent(app, GameCompanionActivity::class.java).putExtra("ID", "1").putExtra("Name", "游戏1"))
        val list = companions.binding.listLayout.recyclerview
        until("players of the game") { list.count() == 2 }
        // The filter is used only after the first refresh has settled.
        until("refresh done") { companions.binding.listLayout.refreshLayout.state == RefreshState.None }

        AppRun.tap(companions.binding.filter)
        lateinit var dialog: FilterSkillDialog
        until("filter") { companions.supportFragmentManager.fragments.filterIsInstance<FilterSkillDialog>().firstOrNull()?.also { dialog = it } != null }
        val groups = dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.recycler_view)
        // The dialog shows two filter groups, and row 1 is the rank group.
        until("groups") { groups.count() == 2 }
        // The rank group: 不限, 黄金, 王者.
        val ranks = groups.row(1).findViewById<RecyclerView>(ResourceIds.rvChild)
        assertEquals(3, ranks.count())
        // Row 2 of the rank group is 王者.
        AppRun.tap(ranks.row(2))
        AppRun.tap(dialog.materialDialog.findViewById<View>(ResourceIds.btn_sure))
        // Confirming the filter reloads the list with only the 王者 player.
        until("kings only") { list.count() == 1 }
        AppRun.tap(list.row(0))
        assertEquals(king.uid, started(companions, GameHomeActivity::class.java).getStringExtra("uid"))
    }
}
