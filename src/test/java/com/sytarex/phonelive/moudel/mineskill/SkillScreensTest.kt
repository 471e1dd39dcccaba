/*
 * Drives the skill screens the way a user reaches them, from the Mine tab, the real-name screen or
 * a chat, and checks each action against the backend's skill, card and chat stores. The Screens
 * helpers find list rows by their visible text, open the next started activity of a given type,
 * and wait for dialogs and pager pages. Because of this, each step goes on only once the awaited
 * view or server value appears. setUp signs in, grants media and audio permissions and seeds games
 * 1 and 2, whose names the tests tap by, and tearDown stops the server.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRecyclerviewMineskillBinding
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.mine.MineFragment
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.moudel.mineskill.Screens.dialog
import com.sytarex.phonelive.moudel.mineskill.Screens.next
import com.sytarex.phonelive.moudel.mineskill.Screens.nextScreen
import com.sytarex.phonelive.moudel.mineskill.Screens.page
import com.sytarex.phonelive.moudel.mineskill.Screens.row
import com.sytarex.phonelive.moudel.mineskill.Screens.rows
import com.sytarex.phonelive.moudel.mineskill.Screens.tapAgain
import com.sytarex.phonelive.moudel.mineskill.Screens.texts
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
import standin.backend.User

/** My skills, applying for one, editing an approved one and game cards, as a user reaches them: Mine tab, taps, the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SkillScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, "13800000051")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        // Granted up front, so picking photos and recording audio go ahead without permission
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Games 1 and 2 are what the game picker and skill rows show, and the tests tap them by
        // these names.
        server.friend.games += Game(1, "游戏1")
        server.friend.games += Game(2, "游戏2")
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** Picks the options named in the attribute dialog and confirms. */
    private fun pick(fm: FragmentManager, vararg names: String) {
        // Waits for the attribute dialog under its tag, then taps the options in the order given,
        // so a multi-choice list gets every name before confirming.
        val d = dialog<DialogFragment>(fm, "SkillAttributeDialog").requireDialog()
        val list = d.findViewById<RecyclerView>(ResourceIds.recycler_view)
        names.forEach { tap(row(list, it)) }
        tap(d.findViewById(ResourceIds.btn_sure))
    }

    private fun mineTab(): MineFragment {
        // The chat manager is set up before the main activity is built.
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 3 is the Mine tab.
        main.binding.viewPager2.setCurrentItem(3, false)
        // Waits until the Mine fragment has a view and the locally saved user's real flag matches
        // the server's, so the tab reflects the user's current verification.
        return await { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.takeIf { it.view != null && UserManager.currentUser.real == me.real } }
    }

    @Test
    fun mineTabOpensMySkillsWhereTheSwitchStopsTakingOrders() {
        me.real = 1
        // A verified user with a skill in game 1 that starts out taking orders.
        val skill = server.friend.addSkill(me.uid, 1) { price = 10 }
        tap(row(mineTab().binding.rvMineOne, "我的技能"))
        val screen = next(MineSkillActivity::class.java)
        val item = ItemRecyclerviewMineskillBinding.bind(row(screen.binding.recyclerview, "游戏1"))
        assertEquals("正在接单", item.statusText.text.toString())
        // Flipping the switch turns the skill off on the server, and the row's text changes to
        // 关闭接单.
        tap(item.switchCheck)
        await { (!skill.on).takeIf { it } }
        await { rows(screen.binding.recyclerview).firstOrNull { "关闭接单" in texts(it) } }
    }

    @Test
    fun aVerifiedUsersRealNameScreenOpensMySkills() {
        // Only the locally saved user is marked verified here; the privilege screen's submit
        // button then leads to My skills.
        UserManager.saveUser(UserManager.currentUser.apply { real = 1 })
        AppRun.host().toCertificationPrivilegeActivity()
        val privilege = next(CertificationPrivilegeActivity::class.java)
        tap(privilege.binding.submitButton)
        next(MineSkillActivity::class.java)
    }

    @Test
    fun applyingForASkillUploadsThePictureAndWaitsForReview() {
        // Launched from the host activity; next then opens the screen that was started.
        MineSkillActivity.toMineSkillActivity(AppRun.host())
        val mine = next(MineSkillActivity::class.java)
        tap(mine.binding.bottomBar.btnSubmit)
        val picker = nextScreen(SelectedGameActivity::class.java)
        val games = picker.get()
        // Game rows are nested: the outer row for 游戏2 holds its own list, and the game's entry is
        // tapped in that list.
        tap(row(row(games.binding.recyclerView, "游戏2").findViewById(ResourceIds.recyclerView), "游戏2"))
        val form = next(SkillInfoActivity::class.java)

        tap(form.binding.pictureLayout.ivAddPicture)
        val pictures = next(SkillPictureActivity::class.java)
        // Upload opens the photo picker, pickPhoto supplies skill.png, and going back returns to
        // the form, which then shows the picture.
        tap(pictures.binding.btnUpLoad)
        AppRun.pickPhoto("skill.png")
        tap(pictures.binding.toolbar.backButton)
        await { (form.binding.pictureLayout.ivPicture.visibility == View.VISIBLE).takeIf { it } }

        tap(form.binding.pictureLayout.tvRank)
        // The rank 黄金 is sent as rank id 3, as the application check below shows.
        pick(form.supportFragmentManager, "黄金")
        assertEquals("黄金", form.binding.pictureLayout.tvRank.text.toString())
        form.binding.descLayout.inputDesc.setText("带你上分")
        tap(form.binding.bottomLayout.btnSubmit)

        val review = next(SkillToExamineActivity::class.java)
        assertEquals("游戏2", review.binding.tvName.text.toString())
        val application = server.skills.applications.single()
        // The stored application holds game 2, rank 3, one uploaded image and the description
        // typed above.
        assertEquals(listOf(2, 3, 1, "带你上分"), listOf(application.gameId, application.rankId, application.images.size, application.des))
        // The image path points at the server's uploaded files.
        assertTrue(application.images.single().contains("/files/"))
        // Back in the picker, the game under review opens the review page again.
        picker.pause().resume()
        // Waits on the adapter's data until the reload gives game 2 status 2.
        await { (games.binding.recyclerView.adapter as com.sytarex.phonelive.moudel.mineskill.adapter.SelectedGameAdapter).data
            .flatMap { it.list }.firstOrNull { it.name == "游戏2" && it.status == 2 } }
        // The same row is tapped again after the click guard's delay, and this time it opens the
        // review page instead of the form.
        tapAgain(row(row(games.binding.recyclerView, "游戏2").findViewById(ResourceIds.recyclerView), "游戏2"))
        next(SkillToExamineActivity::class.java)
    }

    /** An approved skill: what the review leaves in the store (nothing on the stand-in approves applications). */
    private fun approved() = server.friend.addSkill(me.uid, 1) { price = 10; dayPrice = 100 }

    /** My skills, then the skill's row tapped: its edit screen. */
    private fun openEdit(): SkillInfoEditActivity {
        MineSkillActivity.toMineSkillActivity(AppRun.host())
        val mine = next(MineSkillActivity::class.java)
        // The approved skill's row in My skills opens its edit screen.
        tap(row(mine.binding.recyclerview, "游戏1"))
        return next(SkillInfoEditActivity::class.java)
    }

    @Test
    fun editingAnApprovedSkillSetsItsTraitsAndSwitchesThenRemovesIt() {
        val skill = approved()
        val edit = openEdit()
        val info = page<InformationFragment>(edit)
        tap(row(info.binding.itemList, "特点"))
        // Picking 稳健 and 幽默 saves game_style ids [1, 3] on the server, and the row then shows both
        // names joined by a comma.
        pick(info.childFragmentManager, "稳健", "幽默")
        await { server.skills.chosen[skill.id]?.get("game_style")?.takeIf { it == listOf(1, 3) } }
        row(info.binding.itemList, "稳健,幽默")

        AppRun.scrollTo(info.binding.enableSwitch)
        // The enable switch sets is_default to 1 in the skill's flags.
        tap(info.binding.enableSwitch)
        await { server.skills.flags[skill.id]?.get("is_default")?.takeIf { it == 1 } }
        // The second item's switch sets twoOneType to 1 on the skill itself.
        tap(info.binding.secondItemBinding.switchView)
        await { skill.twoOneType.takeIf { it == 1 } }
        // The first item opens the coupon dialog; the test only checks that it appears and then
        // dismisses it.
        tap(info.binding.firstItemBinding.clickView)
        dialog<DialogFragment>(info.childFragmentManager, "couponDialog").dismiss()

        AppRun.scrollTo(info.binding.titleText)
        // Tapping the title asks for confirmation, and confirming deletes the skill on the server
        // and closes the edit screen.
        tap(info.binding.titleText)
        val ask = dialog<DialogFragment>(info.childFragmentManager, "photoDeleteDialog")
        tap(ask.requireDialog().findViewById(ResourceIds.tv_confirm))
        await { server.friend.skills.none { it.id == skill.id }.takeIf { it } }
        await { edit.isFinishing.takeIf { it } }
    }

    @Test
    fun priceTabSetsThePricePerRoundButNotALockedOne() {
        val skill = approved()
        val edit = openEdit()
        // btn2 switches to the price tab.
        tap(edit.binding.btn2)
        val price = page<PriceFragment>(edit)
        // The price of 10 from approved() shows as 10钻/局.
        await { price.binding.tvJuPrice.text.toString().takeIf { it == "10钻/局" } }
        tap(price.binding.layoutJuPrice)
        val d = dialog<DialogFragment>(price.childFragmentManager, "SkillPriceSettingDialog").requireDialog()
        val list = d.findViewById<RecyclerView>(ResourceIds.recycler_view)
        // A locked price shows a toast and is not chosen; 30 is picked next and confirmed, and the
        // server's price becomes 30.
        tap(row(list, "100钻/局"))
        AppRun.awaitToast("该价格暂未解锁")
        tap(row(list, "30钻/局"))
        tap(d.findViewById(ResourceIds.btn_sure))
        await { skill.price.takeIf { it == 30 } }
        await { price.binding.tvJuPrice.text.toString().takeIf { it == "30钻/局" } }
    }

    @Test
    fun reviewsTabListsTheSkillsReviews() {
        val skill = approved()
        // A five-star review of the skill by another user, timestamped now in epoch seconds.
        server.friend.reviews += standin.backend.Review(skill.id, server.users.create("13800000052").apply { nickname = "老板"; status = 1 }.uid,
            5, "带飞了", "", System.currentTimeMillis() / 1000)
        val edit = openEdit()
        tap(edit.binding.btn3)
        // btn3 opens the comments tab, which must list the review's text.
        row(page<CommentFragment>(edit).binding.recyclerview, "带飞了")
    }

    @Test
    fun introScreenSavesTheTextWithARecordedVoice() {
        val skill = approved()
        val info = page<InformationFragment>(openEdit())
        row(info.binding.itemList, "特点")   // the skill's info has loaded
        // Opens the intro screen from the info header.
        tap(info.binding.headerBinding.desStatus)
        val intro = next(SkillIntroduceInformationActivity::class.java)
        intro.binding.input.setText("声音好听")
        tap(intro.binding.actionsInclude.btnRecord)
        // Lets more than a second of wall time pass and advances the main looper 4 seconds before
        // stopping, so the recording has a length; the button text then turns to 点击试听.
        Thread.sleep(1100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        tap(intro.binding.actionsInclude.btnRecord)
        assertEquals("点击试听", intro.binding.actionsInclude.tvTxt.text.toString())
        // Reset discards the recording and returns the button text to 点击录音.
        tap(intro.binding.actionsInclude.btnReset)
        assertEquals("点击录音", intro.binding.actionsInclude.tvTxt.text.toString())
        // Recording again needs the click guard's delay; this take runs 5 looper seconds, which
        // shows as 5" and is saved as duration 5.
        tapAgain(intro.binding.actionsInclude.btnRecord)
        Thread.sleep(1100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        tap(intro.binding.actionsInclude.btnRecord)
        AppRun.speak()
        tap(intro.binding.actionsInclude.btnSure)
        assertEquals("5\"", intro.binding.label2.text.toString())
        // Saving from the toolbar stores the text, uploads the voice under the server's files and
        // sets the duration.
        tap(intro.binding.toolbarInclude.btnRight)
        await { skill.des.takeIf { it == "声音好听" } }
        assertTrue(skill.play.contains("/files/"))
        assertEquals(5, skill.duration)
        // The info header then marks the voice as set.
        await { (info.binding.headerBinding.playStatus.text.toString() == "已设置").takeIf { it } }
    }

    @Test
    fun pictureScreenAddsUploadsAndDeletesPictures() {
        val skill = approved()
        val info = page<InformationFragment>(openEdit())
        tap(info.binding.subtitleText)
        val pictures = next(SkillInfoPictureEditActivity::class.java)
        // Upload followed by pickPhoto adds first.png; the test waits until the server's image
        // list and the screen's grid each hold one entry.
        tap(pictures.binding.btnUpLoad)
        AppRun.pickPhoto("first.png")
        await { skill.images.singleOrNull() }
        await { rows(pictures.binding.recyclerView).singleOrNull() }
        // The second upload taps the same button, so it goes through tapAgain to clear the click
        // guard.
        tapAgain(pictures.binding.btnUpLoad)
        AppRun.pickPhoto("second.png")
        await { skill.images.takeIf { it.size == 2 } }

        // Deleting the first picture asks for confirmation in photoDeleteDialog, and after
        // confirming the server keeps one image.
        tap(rows(pictures.binding.recyclerView)[0].findViewById(ResourceIds.ivDelete))
        val ask = dialog<DialogFragment>(pictures.supportFragmentManager, "photoDeleteDialog")
        tap(ask.requireDialog().findViewById(ResourceIds.tv_confirm))
        await { skill.images.takeIf { it.size == 1 } }
        // Going back, the info page shows the pictures as uploaded.
        tap(pictures.binding.toolbar.backButton)
        await { (info.binding.subtitleText.text.toString() == "已上传").takeIf { it } }
    }

    @Test
    fun mineTabGameCardsCreateEditAndRemoveACard() {
        tap(row(mineTab().binding.rvMineOne, "游戏名片"))
        val screen = nextScreen(GameCardActivity::class.java)
        val cards = screen.get()
        // A new user has no game cards, so the empty layout shows.
        cards.binding.emptyLayout.root.let { v -> await { v.takeIf { it.visibility == View.VISIBLE } } }
        tap(cards.binding.titleBar.btnRight)
        val games = next(SelectedGameActivity::class.java)
        tap(row(row(games.binding.recyclerView, "游戏2").findViewById(ResourceIds.recyclerView), "游戏2"))
        val form = next(GameCard_CreateOrEdit_Activity::class.java)
        form.binding.inputName.setText("峡谷之巅")
        // Saving with only a nickname stores nothing, because area and rank are still missing.
        tap(form.binding.titleBar.btnRight)
        assertEquals(emptyList<Any>(), server.skills.cards)
        tap(row(form.binding.recyclerView, "大区"))
        // Area and rank come from the shared attribute dialog: 微信区 is stored as area 2 and 王者 as
        // rank 7.
        pick(form.supportFragmentManager, "微信区")
        tap(row(form.binding.recyclerView, "段位"))
        pick(form.supportFragmentManager, "王者")
        // Saving again on the same button needs the click guard's delay.
        tapAgain(form.binding.titleBar.btnRight)
        val card = await { server.skills.cards.singleOrNull() }
        assertEquals(listOf(2, "峡谷之巅", 2, 7), listOf(card.gameId, card.nickname, card.area, card.rank))
        // Saving closes both the form and the game picker that led to it.
        await { (form.isFinishing && games.isFinishing).takeIf { it } }

        screen.pause().resume()   // back on the list, which reloads
        // The list row for the new card; its itemChildView opens the card for editing.
        val listed = row(cards.binding.recyclerview, "峡谷之巅")
        tap(listed.findViewById(ResourceIds.itemChildView))
        val edit = next(GameCard_CreateOrEdit_Activity::class.java)
        // The edit form must load the card's nickname before removal.
        await { edit.binding.inputName.text.toString().takeIf { it == "峡谷之巅" } }
        // Remove asks for confirmation in photoDeleteDialog, and confirming deletes the card on
        // the server.
        tap(edit.binding.btnRemove)
        val ask = dialog<DialogFragment>(edit.supportFragmentManager, "photoDeleteDialog")
        tap(ask.requireDialog().findViewById(ResourceIds.tv_confirm))
        await { server.skills.cards.isEmpty().takeIf { it } }
    }

    @Test
    fun aGameCardTappedFromAChatIsSentToThePeer() {
        val peer = server.users.create("13800000053").apply { nickname = "对方"; status = 1 }
        // A card owned by the user in game 2, so the list opened from the chat has one row to
        // send.
        server.skills.cards += standin.backend.GameCard(server.skills.newCardId(), me.uid, 2).apply { nickname = "峡谷之巅"; area = 1; rank = 3 }
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        // Logs in to chat so that the card message can be sent.
        ZimChatManager.login2()
        // The chat screen is opened for the peer through the userId and userName extras.
        val chat = Robolectric.buildActivity(com.sytarex.phonelive.moudel.chat.WordChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.sytarex.phonelive.moudel.chat.WordChatActivity::class.java)
                .putExtra("userId", peer.uid).putExtra("userName", peer.nickname)).setup().get()
        // The game-card button in the chat opens the user's card list.
        tap(chat.binding.ivGameCard)
        val cards = next(GameCardActivity::class.java)
        // Tapping a card sends it: the server's chat messages then contain its nickname, and the
        // list closes.
        tap(row(cards.binding.recyclerview, "峡谷之巅"))
        await { server.zim.messages.values.firstOrNull { "峡谷之巅" in it.toString() } }
        await { cards.isFinishing.takeIf { it } }
    }
}
