/*
 * Exercises MineTradeUnionViewModel against the BackendServer that setUp starts. Each test writes
 * guilds, join requests, skills or orders straight into server state, then stores the signed-in
 * user with signIn. It then calls a view-model method and asserts on server fields or on what came
 * back. LiveData results are awaited by call through observeForever, and one-shot results through
 * the success and failure lambdas. The last test instead builds MemberSettingActivity and taps its
 * save button.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.os.Looper
import app.chat.UserManager
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.call
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.Order
import standin.backend.User

/** Guilds through MineTradeUnionViewModel: browse and join, the president's members, income and settings, a member's shares. */
@RunWith(RobolectricTestRunner::class)
class GuildTest {
    /**
     * Rebuilt in every setUp and handed to AppRun.stop in tearDown, so no guild, order or user
     * outlives a test.
     */
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User
    /**
     * JUnit 4 makes a new GuildTest instance for each test, so vm and its LiveData values start
     * empty every time.
     */
    private val vm = MineTradeUnionViewModel()

    @Before
    fun setUp() {
        server = AppRun.start()
        me = server.users.create("13800000021").apply { nickname = "我"; status = 1 }
        other = server.users.create("13800000022").apply { nickname = "阿乙"; status = 1 }
        // The token has to exist before signIn runs, because signIn copies me.token into the
        // stored UserEntity.
        server.users.newToken(me)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Reads me's uid, token and guildId at the moment it runs, so each test sets up its guild
     * first and signs in afterwards.
     */
    private fun signIn() = UserManager.saveUser(UserEntity().apply { uid = me.uid; token = me.token; guild_id = me.guildId })

    /**
     * AppRun.until reports a timeout by returning false; check turns that into an
     * IllegalStateException carrying "timed out".
     */
    private fun until(done: () -> Boolean) = check(AppRun.until(done)) { "timed out" }

    @Test
    fun browseAndApplyToJoinAGuild() {
        val g = server.guilds.addGuild(other, "公会甲")
        signIn()
        vm.getTradeUnionList(1)
        // Only an emission whose isState is true ends the wait; an emission without it leaves the
        // call waiting.
        call<Unit> { done -> vm.tradeUnionLiveData.observeForever { if (it.isState) done(Unit) } }
        assertEquals("公会甲", vm.tradeUnionLiveData.value!!.data.single().name)

        // Success and failure both go to the same done, so the message comes back on either path.
        // The repeated request gets the pending-review refusal, and g.unseen counts one request,
        // not two.
        assertEquals("申请成功 请等待审核", call<String> { done -> vm.joinTradeUnion(g.id.toString(), done, done) })
        assertEquals("已有申请在审核中", call<String> { done -> vm.joinTradeUnion(g.id.toString(), done, done) })
        assertEquals(1, g.unseen)
    }

    @Test
    fun presidentApprovesAJoinRequestAndSeesTheGuild() {
        val g = server.guilds.addGuild(me, "公会甲")
        val request = server.guilds.join(g, other.uid)
        // Set by hand so memberApplyNumber has a known count to report, which arrives as the
        // string "1".
        g.unseen = 1
        signIn()
        vm.memberApplyNumber()
        // No isState filter here: the first emission of the unread count ends the wait.
        call<Unit> { done -> vm.memberUnReadNumberLiveData.observeForever { done(Unit) } }
        assertEquals("1", vm.memberUnReadNumberLiveData.value!!.count)

        vm.tradeUnionMember(1, mutableMapOf("sort_type" to "0"))
        call<Unit> { done -> vm.memberInfoLiveData.observeForever { if (it.isState) done(Unit) } }
        // Before approval the request's row carries status "2"; approving it with "1" is what sets
        // other.guildId to the guild's id.
        assertEquals("2", vm.memberInfoLiveData.value!!.data.first().status)

        // The callback hands back a code and a message; packing them into a Pair lets one call
        // wait for both.
        assertEquals(1 to "加入成功", call<Pair<Int, String>> { done -> vm.approveMemberJoin(request.id.toString(), "1") { c, m -> done(c to m) } })
        assertEquals(g.id.toString(), other.guildId)
        vm.TradeUnionInfo()
        call<Unit> { done -> vm.tradeUnionInfoLiveData.observeForever { done(Unit) } }
        // After the approval the guild counts its president and the new member: 2.
        assertEquals("2人", "${vm.tradeUnionInfoLiveData.value!!.member_count}人")
    }

    @Test
    fun guildIncomeIsTheShareOfTheMembersOrders() {
        val g = server.guilds.addGuild(me, "公会甲")
        // Setting status "1" and guildId by hand makes other an approved member without going
        // through approveMemberJoin.
        server.guilds.join(g, other.uid).status = "1"
        other.guildId = g.id.toString()
        server.friend.games += Game(1, "游戏1")
        val sk = server.friend.addSkill(other.uid, 1)
        server.friend.orders += Order(1, me.uid, sk.id, 1, 2, 100, "")
        signIn()
        vm.tradeIncome(1)
        call<Unit> { done -> vm.tradeUnionInComeLiveData.observeForever { if (it.isState) done(Unit) } }
        // The default order share is 80 %, so the guild keeps 20.
        assertEquals("20", vm.tradeUnionInComeLiveData.value!!.data.single().total_income)
    }

    @Test
    fun presidentSettingsKeepTheirLimits() {
        val g = server.guilds.addGuild(me, "公会甲")
        signIn()
        // Only the keys in the map are sent; g.name on the server shows that the rename took
        // effect.
        assertEquals("设置成功", call<String> { done -> vm.tradeUnionSetting(mutableMapOf("name" to "公会乙"), done, done) })
        assertEquals("公会乙", g.name)
        // Both refusals sit one past their limit: eleven characters against a 10-character name,
        // and 301 against a 300-character announcement.
        assertEquals("公会名称为1-10个字", call<String> { done -> vm.tradeUnionSetting(mutableMapOf("name" to "一二三四五六七八九十十"), done, done) })
        assertEquals("公会公告最多300个字", call<String> { done -> vm.tradeUnionSetting(mutableMapOf("announcements" to "字".repeat(301)), done, done) })
    }

    @Test
    fun memberSharesAreCheckedAndTheMemberCanBeUnbound() {
        val g = server.guilds.addGuild(me, "公会甲")
        val m = server.guilds.join(g, other.uid).apply { status = "1" }
        other.guildId = g.id.toString()
        signIn()
        // The arguments are id, order share, gift share and leave days, matching the three fields
        // checked below. 40 is under 50, and 16 days is over 15.
        assertEquals("分成比例为50-100", call<String> { done -> vm.memberSettingSave(m.id.toString(), "40", "80", "7", done, done) })
        assertEquals("离职CD时间为0-15天", call<String> { done -> vm.memberSettingSave(m.id.toString(), "60", "80", "16", done, done) })
        call<String> { done -> vm.memberSettingSave(m.id.toString(), "60", "90", "3", done, done) }
        assertEquals(listOf(60, 90, 3), listOf(m.orderRate, m.giftRate, m.departureDays))

        // Unbinding with "3" puts that value into the membership's status and clears other.guildId
        // to an empty string.
        call<String> { done -> vm.memberSettingUnbind(m.id.toString(), "3", done, done) }
        assertEquals("3", m.status)
        assertEquals("", other.guildId)
    }

    @Test
    fun memberSettingScreenChecksTheSharesBeforeSaving() {
        val g = server.guilds.addGuild(me, "公会甲")
        // orderRate 85 differs from the other defaults, so seeing it in the first input proves the
        // screen loaded this membership.
        val m = server.guilds.join(g, other.uid).apply { status = "1"; orderRate = 85 }
        other.guildId = g.id.toString()
        signIn()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MemberSettingActivity::class.java)
            .putExtra("id", m.id.toString()).putExtra("toId", other.uid)
        val screen = Robolectric.buildActivity(MemberSettingActivity::class.java, intent).setup().get()
        val b = screen.binding
        // The screen fills its inputs asynchronously; until fails with "timed out" if the value
        // never arrives.
        until { b.firstBinding.input.text.toString() == "85" }
        assertEquals(android.view.View.VISIBLE, b.btnJc.visibility)

        // The fourth input is the gift share: 120 is above 100, so giftRate must stay at 80.
        b.fourthBinding.input.setText("120")
        AppRun.tap(b.thirdBinding.btnRight)
        // Out of 50..100: refused on the screen, nothing is sent.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(80, m.giftRate)

        // Keeps the second tap clear of the click debounce interval after the first tap.
        Thread.sleep(450)
        b.fourthBinding.input.setText("90")
        // The second input is the leave days; the first input is left at 85, so orderRate keeps
        // that value after saving.
        b.secondBinding.input.setText("5")
        AppRun.tap(b.thirdBinding.btnRight)
        until { m.giftRate == 90 }
        assertEquals(listOf(85, 90, 5), listOf(m.orderRate, m.giftRate, m.departureDays))
    }
}
