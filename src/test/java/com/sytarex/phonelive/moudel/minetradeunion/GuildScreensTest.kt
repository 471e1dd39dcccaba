/*
 * Drives the guild screens the way a user reaches them. Routes start either from MainActivity's
 * Mine tab or from TradeUnionInfoActivity started directly from AppRun.host(). Each step taps real
 * views and picks up the next activity, tab fragment or tagged dialog through the Screens helpers.
 * The outcome is checked both on screen and in the backend's guild, member and user records. await
 * keeps evaluating its block until it yields a non-null value, so `takeIf` turns a condition into
 * a wait. setUp signs in the president-to-be, creates the member 阿乙, grants media and camera
 * permissions and gives the signed-in user a skill so the Mine tab offers 我的公会.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.mine.MineFragment
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.mineskill.Screens
import com.sytarex.phonelive.moudel.mineskill.Screens.dialog
import com.sytarex.phonelive.moudel.mineskill.Screens.next
import com.sytarex.phonelive.moudel.mineskill.Screens.page
import com.sytarex.phonelive.moudel.mineskill.Screens.row
import com.sytarex.phonelive.moudel.mineskill.Screens.tapAgain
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
import standin.backend.Game
import standin.backend.Order
import standin.backend.User

/** Guilds as a user reaches them: the Mine tab's "我的公会", the guild page and its tabs, the settings, a member's details. */
@RunWith(RobolectricTestRunner::class)
class GuildScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        // Here signIn takes a phone number directly.
        me = AppRun.signIn(server, "13800000061")
        other = server.users.create("13800000062").apply { nickname = "阿乙"; status = 1; gender = 2 }
        val app = RuntimeEnvironment.getApplication()
        // The app's package info gets a version name before any screen starts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        // The permissions are held before any activity starts, so the cover-photo pick in the
        // settings test runs with them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        server.friend.games += Game(1, "游戏1")
        // Guild members are players: the Mine tab shows "我的公会" to a user with a skill.
        server.friend.addSkill(me.uid, 1) { price = 10 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** The guild entry of the Mine tab, tapped. */
    private fun openMyGuild() {
        // Chat is initialised before MainActivity is built.
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 is the one that hosts MineFragment, selected without a smooth scroll.
        main.binding.viewPager2.setCurrentItem(3, false)
        // The pager attaches the fragment and creates its view later, so this waits until
        // MineFragment exists with a view.
        val mine = await { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.takeIf { it.view != null } }
        tap(row(mine.binding.rvMineOne, "我的公会"))
    }

    /** me presides over 公会甲 with 阿乙 as a member who took a paid order of 100. */
    private fun guildWithAnOrder() = server.guilds.addGuild(me, "公会甲").also { g ->
        server.guilds.join(g, other.uid).status = "1"
        other.guildId = g.id.toString()
        val sk = server.friend.addSkill(other.uid, 1)
        server.friend.orders += Order(1, me.uid, sk.id, 1, 1, 100, "")
    }

    @Test
    fun mineTabOpensTheGuildListWhereAJoinRequestIsSent() {
        val g = server.guilds.addGuild(other, "公会甲")
        openMyGuild()
        // The signed-in user belongs to no guild, so 我的公会 opens the guild list rather than a guild
        // page.
        val screen = next(MineTradeUnionActivity::class.java)
        val item = app.binding.RecyclerviewItemMinetradeunionBinding.bind(row(screen.binding.recyclerview, "公会甲"))
        tap(item.btnAdd)
        val confirm = dialog<DialogFragment>(screen.supportFragmentManager, "mineTradeUnionActivity")
        tap(confirm.requireDialog().findViewById(ResourceIds.tv_confirm))
        // A sent request appears in the backend as a member record for this user and guild with
        // status "2".
        await { server.guilds.members.firstOrNull { it.uid == me.uid && it.guildId == g.id && it.status == "2" } }
        // The row's button text changes to 等待审核 once the request is stored; row finding it is the
        // check.
        row(screen.binding.recyclerview, "等待审核")
    }

    @Test
    fun presidentsGuildPageFromTheMineTabApprovesAJoinRequest() {
        // The about text is expected in titleText below, and the guild name in subtitleText.
        val g = server.guilds.addGuild(me, "公会甲").apply { about = "一起开黑" }
        server.guilds.join(g, other.uid)
        openMyGuild()
        val screen = next(TradeUnionInfoActivity::class.java)
        // The header fills in after the guild loads, so the name is awaited before the other
        // fields are read.
        await { (screen.binding.subtitleText.text.toString() == "公会甲").takeIf { it } }
        // The expected header shows a count of 1人 with one join request still pending, the intro
        // and a weekly rank of 第1名.
        assertEquals(listOf("1人", "一起开黑", "第1名"), listOf(screen.binding.counterText.text.toString(),
            screen.binding.titleText.text.toString(), screen.binding.tabHeader.rankWeekText.text.toString()))

        val members = page<TradeMemberFragment>(screen)
        tap(row(members.binding.recyclerview, "阿乙"))
        // Tapping a pending member opens a confirm dialog in the fragment's child manager, under
        // this tag.
        val ask = dialog<DialogFragment>(members.childFragmentManager, "tradeMemberFragment")
        tap(ask.requireDialog().findViewById(ResourceIds.tv_confirm))
        // Approval writes the guild id onto the user record and sets the member status to "1".
        await { other.guildId.takeIf { it == g.id.toString() } }
        assertEquals("1", server.guilds.members.first { it.uid == other.uid }.status)
    }

    @Test
    fun aRejectedFirstJoinRequestLeavesTheList() {
        val g = server.guilds.addGuild(me, "公会甲")
        server.guilds.join(g, other.uid)
        // The guild page is opened directly, bypassing the Mine tab.
        TradeUnionInfoActivity.toTradeUnionInfoActivity(AppRun.host(), true)
        val members = page<TradeMemberFragment>(next(TradeUnionInfoActivity::class.java))
        tap(row(members.binding.recyclerview, "阿乙"))
        // Cancel on the same dialog rejects the request.
        tap(dialog<DialogFragment>(members.childFragmentManager, "tradeMemberFragment").requireDialog().findViewById(ResourceIds.tv_cancel))
        // Rejecting a first request deletes the member record rather than marking it.
        await { server.guilds.members.none { it.uid == other.uid }.takeIf { it } }
        // The list is awaited down to a single row once the rejected request is gone.
        await { Screens.rows(members.binding.recyclerview).takeIf { it.size == 1 } }
        assertEquals("", other.guildId)
    }

    @Test
    fun guildPageTabsShowTheAnnouncementAndTheDailyIncome() {
        guildWithAnOrder().announcement = "周五开会"
        openMyGuild()
        val screen = next(TradeUnionInfoActivity::class.java)
        // Tab 0 is the announcement tab; tapping it makes NoticeFragment the current page.
        tap(screen.binding.tabLayout.getTabAt(0)!!.view)
        val notice = page<NoticeFragment>(screen)
        await { notice.binding.label.text.toString().takeIf { it == "周五开会" } }

        tap(screen.binding.tabLayout.getTabAt(2)!!.view)
        // The filter button shows on the income tab at index 2.
        assertEquals(View.VISIBLE, screen.binding.btnFilter.visibility)
        val income = page<InComeFragment>(screen)
        // The default order share is 80 %, so the guild keeps 20 of the 100.
        row(income.binding.recyclerview, "￥20")

        tap(screen.binding.btnFilter)
        val filter = dialog<DialogFragment>(screen.supportFragmentManager, "tradeUnionInfoActivity").requireDialog()
        tap(filter.findViewById(ResourceIds.btn_sure))
        // Confirming the filter dialog fills in a total of 20, the guild's part of the 100 order.
        await { filter.findViewById<TextView>(ResourceIds.tv_income_all).text.toString().takeIf { it == "20" } }
    }

    @Test
    fun presidentSortsAndFiltersTheMembers() {
        guildWithAnOrder()
        openMyGuild()
        val screen = next(TradeUnionInfoActivity::class.java)
        val members = page<TradeMemberFragment>(screen)
        row(members.binding.recyclerview, "阿乙")

        // btnPx opens the sort bubble as the latest dialog, and its options are rows in its
        // RecyclerView.
        tap(screen.binding.btnPx)
        val bubble = ShadowDialog.getLatestDialog()
        tap(row(bubble.findViewById(res.R.id.recyclerView), "接单总金额"))
        // Sorting by total amount switches the member row's label to 接单总金额 with the 100 order.
        row(members.binding.recyclerview, "接单总金额：100")

        tapAgain(screen.binding.btnPx)
        // The second option, 时间筛选, opens the date filter dialog instead of sorting.
        tap(row(ShadowDialog.getLatestDialog().findViewById(res.R.id.recyclerView), "时间筛选"))
        val filter = dialog<DialogFragment>(screen.supportFragmentManager, "tradeUnionInfoActivity").requireDialog()
        tap(filter.findViewById(ResourceIds.btn_sure))
        // After the filter the label becomes 接单金额, and the tvTimes view is shown.
        row(members.binding.recyclerview, "接单金额：100")
        assertEquals(View.VISIBLE, members.binding.tvTimes.visibility)
    }

    @Test
    fun aMembersGuildPageShowsTheirOwnCardAndDetails() {
        val g = guildWithAnOrder()
        // The member gets a token, and saving it through UserManager makes the app run as 阿乙
        // instead of the president.
        server.users.newToken(other)
        UserManager.saveUser(com.sytarex.phonelive.db.UserEntity().apply { uid = other.uid; token = other.token; nickname = other.nickname; status = 1 })
        // A skill for the new signed-in user, since the Mine tab needs one to list 我的公会.
        server.friend.addSkill(other.uid, 1)
        openMyGuild()
        val screen = next(TradeUnionInfoActivity::class.java)
        // A member sees two tabs and no settings button.
        assertEquals(2, screen.binding.tabLayout.tabCount)
        assertEquals(View.GONE, screen.binding.ivMore.visibility)
        // The member's first page is their own card, mineInfoFragment.
        val card = page<mineInfoFragment>(screen)
        await { card.binding.layoutInfo.tvNickname.text.toString().takeIf { it == "阿乙" } }
        tap(card.binding.layoutInfo.root)
        val details = next(MemberDetailsActivity::class.java)
        await { details.binding.layoutCompanionInfo.tvOrderTotalAmount.text.toString().takeIf { it == "100" } }
        // Income is 80 of the 100 order, matching the 80 % default share.
        assertEquals("80", details.binding.layoutCompanionInfo.tvOrderTotalIncome.text.toString())
        // The details screen hides its right icon for a member, so member settings cannot be
        // reached.
        assertEquals(View.GONE, details.binding.layoutTitle.ivRight.visibility)
        // Viewing as a member leaves the guild binding unchanged.
        assertEquals(g.id.toString(), other.guildId)
    }

    @Test
    fun presidentRenamesTheGuildAndSetsItsIntroAndAnnouncement() {
        val g = server.guilds.addGuild(me, "公会甲")
        TradeUnionInfoActivity.toTradeUnionInfoActivity(AppRun.host(), true)
        val guild = next(TradeUnionInfoActivity::class.java)
        tap(guild.binding.ivMore)
        val settings = next(TradeUnionSettingActivity::class.java)
        await { settings.binding.tvCompName.text.toString().takeIf { it == "公会甲" } }

        tap(settings.binding.llUpdateTradeUnionName)
        val name = next(AmendNickNameActivity::class.java)
        assertEquals("公会甲", name.binding.etName.text.toString())
        // The input keeps only the first 10 characters of this 12-character name.
        name.binding.etName.setText("一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", name.binding.etName.text.toString())
        // The surrounding spaces are trimmed before saving, as the stored name 公会乙 shows.
        name.binding.etName.setText(" 公会乙 ")
        tap(name.binding.saveView)
        await { g.name.takeIf { it == "公会乙" } }
        // The guild page still open below the settings picks up the new name too.
        await { (guild.binding.subtitleText.text.toString() == "公会乙").takeIf { it } }

        tap(settings.binding.llUpdateTradeUnionBrief)
        val intro = next(AmendTradeUnionInfoActivity::class.java)
        intro.binding.etName.setText("字".repeat(60))
        // 60 characters leave a counter of "0", and only the first 50 are saved.
        assertEquals("0", intro.binding.tvCount.text.toString())
        tap(intro.binding.btnSave)
        await { g.about.takeIf { it == "字".repeat(50) } }

        tap(settings.binding.llUpdateTradeUnionDetails)
        val notice = next(AmendTradeUnionInfoActivity::class.java)
        // The screen fills in the stored announcement when it arrives; the user types after that.
        await { androidx.lifecycle.ViewModelProvider(notice)[com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel::class.java].tradeUnionNoticeLiveData.value }
        notice.binding.etName.setText("周五开会")
        tap(notice.binding.btnSave)
        await { g.announcement.takeIf { it == "周五开会" } }

        tap(settings.binding.llUpdatePicture)
        AppRun.pickPhoto("cover.png")
        // The picked image is uploaded, and the guild's cover is set to a URL containing /files/.
        await { g.cover.takeIf { it.contains("/files/") } }
    }

    @Test
    fun presidentOpensAMembersDetailsAndUnbindsThem() {
        val g = guildWithAnOrder()
        TradeUnionInfoActivity.toTradeUnionInfoActivity(AppRun.host(), true)
        val guild = next(TradeUnionInfoActivity::class.java)
        val members = page<TradeMemberFragment>(guild)
        tap(row(members.binding.recyclerview, "阿乙"))
        val details = next(MemberDetailsActivity::class.java)
        await { details.binding.layoutUserInfo.tvNickname.text.toString().takeIf { it == "阿乙" } }
        // The president sees the order total of 100 and the guild's share of 20.
        assertEquals(listOf("100", "20"), listOf(details.binding.layoutCompanionInfo.tvOrderTotalAmount.text.toString(),
            details.binding.layoutGuildInfo.tvGuildTotalShare.text.toString()))
        val orders = page<ReceiveOrdersFragment>(details)
        // The member's received orders list the order under its game name, 游戏1.
        row(orders.binding.recyclerview, "游戏1")
        tap(details.binding.btnFilter)
        val filter = dialog<DialogFragment>(details.supportFragmentManager, "memberDetailsActivity").requireDialog()
        tap(filter.findViewById(ResourceIds.btn_sure))
        // Confirming the filter shows 100 as the member's order income.
        await { filter.findViewById<TextView>(ResourceIds.tv_income_jd).text.toString().takeIf { it == "100" } }

        tap(details.binding.layoutTitle.ivRight)
        val setting = next(MemberSettingActivity::class.java)
        // The member settings screen shows the member's share of 80.
        await { setting.binding.firstBinding.input.text.toString().takeIf { it == "80" } }
        tap(setting.binding.btnJc)
        val ask = dialog<DialogFragment>(setting.supportFragmentManager, "memberSettingActivity")
        tap(ask.requireDialog().findViewById(ResourceIds.tv_confirm))
        // Unbinding clears the user's guildId and sets the member status to "3".
        await { other.guildId.takeIf { it.isEmpty() } }
        assertEquals("3", server.guilds.members.first { it.uid == other.uid && it.guildId == g.id }.status)
        // The member's row in the list stays, marked as gone.
        await { app.binding.RecyclerviewItemTradememberBinding.bind(row(members.binding.recyclerview, "阿乙")).tvStateDel.takeIf { it.visibility == View.VISIBLE } }
        // The details screen closes itself after the unbind.
        assertEquals(true, details.isFinishing)
    }

    @Test
    fun presidentSearchesAMemberByNickname() {
        guildWithAnOrder()
        TradeUnionInfoActivity.toTradeUnionInfoActivity(AppRun.host(), true)
        val guild = next(TradeUnionInfoActivity::class.java)
        await { guild.binding.btnSearch.takeIf { it.visibility == View.VISIBLE } }
        tap(guild.binding.btnSearch)
        val search = next(SearchTradeMemberActivity::class.java)
        search.binding.etSearch.setText("张三")
        tap(search.binding.tvSearch)
        // A nickname with no match shows the empty layout.
        await { search.binding.emptyLayout.root.takeIf { it.visibility == View.VISIBLE } }
        search.binding.etSearch.setText("阿")
        // A one-character prefix of 阿乙 finds them; tapAgain presses the search button a second
        // time.
        tapAgain(search.binding.tvSearch)
        tap(row(search.binding.recyclerview, "阿乙"))
        // Tapping a search result opens the same member details screen as the member list.
        next(MemberDetailsActivity::class.java)
    }
}
