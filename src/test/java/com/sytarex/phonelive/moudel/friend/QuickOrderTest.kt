/*
 * Drives the quick-order calls of OneArrangementViewModel against a BackendServer seeded with two
 * games and two players, one with gender 2 and one with gender 1. Each player holds a skill in
 * game 1 only. Results arrive through LiveData or through success and error callbacks, so each
 * step waits with idleUntil before asserting. The server's push outbox and quickOrders show the
 * effect. The steps depend on their order: submit, a second submit while the first is still open,
 * then cancel.
 */
package com.sytarex.phonelive.moudel.friend

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.User

/** Quick order from the team-up card: the games on offer, submitting (players get the notice), cancelling. */
@RunWith(RobolectricTestRunner::class)
class QuickOrderTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        server.friend.games += Game(1, "游戏1")
        server.friend.games += Game(2, "游戏2")
        val woman = server.users.create("13800000002").apply { nickname = "阿甲"; status = 1; gender = 2 }
        val man = server.users.create("13800000003").apply { nickname = "阿乙"; status = 1; gender = 1 }
        server.friend.addSkill(woman.uid, 1)
        server.friend.addSkill(man.uid, 1)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Fails the test with "timed out" when AppRun.until returns false for the condition.
     */
    private fun idleUntil(done: () -> Boolean) = check(AppRun.until(done)) { "timed out" }

    @Test
    fun submitNoticesMatchingPlayersAndCancelEndsTheMatch() {
        val vm = OneArrangementViewModel()
        vm.skillNameList()
        idleUntil { vm.skillInfoLiveData.value != null }
        // Game 2 has no skills and is left out, so game 1 is the only game offered.
        assertEquals(listOf("游戏1"), vm.skillInfoLiveData.value!!.skill_list.map { it.name })

        var result: String? = null
        // The sex_id filter of 2 fits only the player with gender 2, so exactly one push notice is
        // expected, tagged skill_quick_notice in its extra.
        vm.submitOrderOne("1", listOf(SelectedFilter("sex_id", "2")), { result = "ok" }, { result = it })
        idleUntil { result != null }
        assertEquals("ok", result)
        val notices = server.push.sent
        assertEquals(1, notices.size)
        assertTrue(notices[0].second["extra"].toString().contains("skill_quick_notice"))

        result = null
        // A second submit before cancelling fails, and its message arrives through the error
        // callback.
        vm.submitOrderOne("1", emptyList(), { result = "ok" }, { result = it })
        idleUntil { result != null }
        assertEquals("正在匹配中", result)

        result = null
        vm.cancelOrderOne({ result = "ok" }, { result = it })
        idleUntil { result != null }
        assertEquals("ok", result)
        // Cancelling removes the open quick order from the server, so the next submit would start
        // clean.
        assertTrue(server.friend.quickOrders.isEmpty())
    }
}
