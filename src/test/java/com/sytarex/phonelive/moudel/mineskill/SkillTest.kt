/*
 * Checks the skill flow: the rank list for a game, applying for a skill and refusals, editing an
 * approved skill's rank and price, removing it, game cards, and a text-only intro edit. Each test
 * drives the view models or an activity against a fresh backend from setUp. Each view-model call
 * goes through AppRun.call, which hands the block a done callback and returns whatever value is
 * passed to it. Results are then compared with the backend's stored objects. The fixture signs in
 * a user who already owns a skill for game 1 priced 10, with games 1 and 2 on offer.
 */
package com.sytarex.phonelive.moudel.mineskill

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.call
import com.sytarex.phonelive.moudel.mineskill.viewmodel.GameCardViewModel
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.split1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.Skill
import standin.backend.User

/** My skills, applying for one, editing an approved one and game cards, through the skill view models. */
@RunWith(RobolectricTestRunner::class)
class SkillTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var skill: Skill
    /**
     * JUnit builds a new test instance per test, so every test starts with its own view model.
     */
    private val vm = MineSkillViewModel()

    @Before
    fun setUp() {
        server = AppRun.start()
        // The user record gets its nickname and status before signIn, so the signed-in session
        // carries them.
        me = AppRun.signIn(server, server.users.create("13800000011").apply { nickname = "我"; status = 1 })
        server.friend.games += Game(1, "游戏1")
        server.friend.games += Game(2, "游戏2")
        // The later price assertions compare against this object, which the backend mutates in
        // place.
        skill = server.friend.addSkill(me.uid, 1) { price = 10 }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun applyForASkillGoesUnderReview() {
        // The code and list come back through one callback, so they are paired to give call a
        // single value; 7 rank entries are expected for game 2.
        val ranks = call<Pair<Int?, List<*>>> { done -> vm.skillAttributeList("2", "rank_id", "") { code, l -> done(code to l) } }
        assertEquals(1, ranks.first)
        assertEquals(7, ranks.second.size)

        val result = call<Pair<Int?, String>> { done -> vm.submitSkillAttribute("2", "3", "[\"http://x/1.png\"]", "带飞") { c, m -> done(c to m) } }
        assertEquals(1, result.first)
        // The images argument is a JSON array string, and the stored application holds it parsed
        // into a list of URLs.
        assertEquals(listOf("http://x/1.png"), server.skills.applications.single().images)

        // The user now holds a skill for game 1 and has applied for game 2, and the expected
        // statuses, one per game in order, are 1 and 2.
        vm.selectGameList("1")
        // The LiveData may first emit null or an empty list, so only a non-empty value ends the
        // wait.
        call<Unit> { done -> vm.selectGameLiveData.observeForever { if (!it.isNullOrEmpty()) done(Unit) } }
        assertEquals(listOf(1, 2), vm.selectGameLiveData.value!!.single().list.map { it.status })
    }

    @Test
    fun applyingWithoutRankOrTwiceIsRefused() {
        // A blank rank argument is refused before anything else, and the callback's message is the
        // one checked.
        assertEquals("请选择段位", call<String> { done -> vm.submitSkillAttribute("2", "", "[]", "") { _, m -> done(m) } })
        // Game 1 already has a skill from setUp, so a second application for it answers code -1.
        assertEquals(-1, call<Int?> { done -> vm.submitSkillAttribute("1", "3", "[]", "") { c, _ -> done(c) } })
    }

    @Test
    fun editSkillAttributesPriceAndRemove() {
        // The attribute dialog answers "name·id"; the id part is what is saved.
        val picked = "黄金·3".split1()
        // Only the id half of the picked value, "3", is sent as the rank_id value.
        assertEquals(1, call<Int?> { done -> vm.setSkillInfo(skill.id.toString(), "rank_id", picked[1]) { done(it) } })
        val info = call<com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillInfo> { done -> vm.GainSkillInfoData(skill.id.toString()) { done(it) } }
        assertEquals("黄金", info.level_name.name)
        // The rank_id attribute's list holds just the selected name, not every rank.
        assertEquals(listOf("黄金"), info.list.first { it.field == "rank_id" }.list.map { it.name })

        // Choice "3" moves the stored price from the 10 set in setUp to 30.
        assertEquals(1, call<Int?> { done -> vm.settingSkillPrice(skill.id.toString(), "3") { done(it) } })
        assertEquals(30, skill.price)
        // The dearest choice is locked until enough orders were taken.
        assertEquals(-1, call<Int?> { done -> vm.settingSkillPrice(skill.id.toString(), "5") { done(it) } })
        // A refused change leaves the earlier price of 30 untouched.
        assertEquals(30, skill.price)

        // removeSkill reports its code as the string "1", unlike the Int codes of the other calls.
        assertEquals("1", call<String?> { done -> vm.removeSkill(skill.id.toString()) { done(it) } })
        assertTrue(server.friend.skills.isEmpty())
    }

    @Test
    fun gameCardIsSavedListedAndRemoved() {
        val cards = GameCardViewModel()
        // The game, area and rank ids "2", "2" and "4" come back in the list below as the names
        // 游戏2, 微信区 and 铂金.
        assertEquals(1, call<Int> { done -> cards.saveGameCard("0", "2", "昵称", "1", "2", "4") { c, _ -> done(c) } })
        cards.gainGameCardList(1)
        // Waiting for isState skips any emission before the list request has finished.
        call<Unit> { done -> cards.gameCardLiveData.observeForever { if (it.isState) done(Unit) } }
        val card = cards.gameCardLiveData.value!!.data.single()
        assertEquals(listOf("游戏2", "昵称", "微信区", "铂金"), listOf(card.skill_name, card.game_nickname, card.area, card.rank))

        // A blank area argument is refused with this message.
        assertEquals("请选择你的游戏大区", call<String> { done -> cards.saveGameCard("0", "2", "昵称", "1", "", "4") { _, m -> done(m) } })
        assertEquals(1, call<Int> { done -> cards.deleteCard(card.id.toString()) { c, _ -> done(c) } })
        assertTrue(server.skills.cards.isEmpty())
    }

    @Test
    fun textOnlyIntroEditKeepsTheSavedVoice() {
        // The skill already holds a voice URL and a duration, so the test can check they survive
        // an edit that changes only the text.
        skill.play = "http://files/voice.mp3"
        skill.duration = 5
        // The intent extras mirror what the screen expects, and the duration is passed as a
        // string.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SkillIntroduceInformationActivity::class.java)
            .putExtra("usId", skill.id.toString()).putExtra("desc", "旧的介绍").putExtra("play", skill.play).putExtra("duration", "5")
        val screen = Robolectric.buildActivity(SkillIntroduceInformationActivity::class.java, intent).setup().get()
        screen.binding.input.setText("新的文字介绍")
        AppRun.tap(screen.binding.toolbarInclude.btnRight)
        // The save runs asynchronously, so a daemon thread polls every 10 ms until the description
        // is written, then releases call.
        call<Unit> { done -> Thread { while (skill.des.isEmpty()) Thread.sleep(10); done(Unit) }.apply { isDaemon = true }.start() }
        assertEquals("新的文字介绍", skill.des)
        // The voice URL stored before the edit is still there after saving text alone.
        assertEquals("http://files/voice.mp3", skill.play)
    }
}
