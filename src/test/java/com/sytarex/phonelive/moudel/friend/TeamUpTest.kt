/*
 * Checks the team-up and make-friends lists of FriendViewModel against a BackendServer. setUp
 * signs in one user and adds games 1 to 3. Each test adds other users and skills, then reads the
 * LiveData pages with await. A page carries isState, its page number and its rows, so success and
 * failure are both checked through the same LiveData.
 */
package com.sytarex.phonelive.moudel.friend

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.User

/** The team-up tab's data: players (users with skills), top games and paging, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TeamUpTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, player("13800000001", "我"))
        (1..3).forEach { server.friend.games += Game(it, "游戏$it") }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Creates a user with status 1 and the given gender. The make-friends test creates one account
     * without this helper, so that account keeps no status.
     */
    private fun player(phone: String, name: String, gender: Int = 1) =
        server.users.create(phone).apply { nickname = name; status = 1; this.gender = gender }

    @Test
    fun teamUpListsOtherUsersSkillsWithTopGames() {
        val a = player("13800000002", "阿甲")
        val b = player("13800000003", "阿乙", gender = 2)
        server.friend.addSkill(a.uid, 1) { price = 10; levelSort = 2; gameLevel = "钻石" }
        server.friend.addSkill(b.uid, 2) { price = 20; levelSort = 5; gameLevel = "王者"; twoOneType = 1 }
        server.friend.addSkill(me.uid, 1) { price = 5 }
        // This skill is switched off, and the signed-in user's own skill is also in the data.
        // Neither may appear, which leaves two rows.
        server.friend.addSkill(a.uid, 3) { on = false }

        val vm = FriendViewModel()
        vm.getTeamUpData(1)
        val page = vm.teamUpLiveData.await()

        assertTrue(page.isState)
        // b (levelSort 5, price 20) is expected before a (levelSort 2, price 10). Prices come back
        // as strings.
        assertEquals(listOf("阿乙", "阿甲"), page.data.map { it.nickname })
        assertEquals(listOf("20", "10"), page.data.map { it.price })
        assertEquals(1, page.data[0].two_one_type)
        assertEquals(b.uid, page.data[0].uid)
        // All three games appear, including game 3, whose only skill is switched off.
        assertEquals(listOf("游戏1", "游戏2", "游戏3"), vm.teamUpTopLiveData.await().map { it.name })
    }

    @Test
    fun laterPageIsEmptyAndSignedOutCallFails() {
        val a = player("13800000002", "阿甲")
        server.friend.addSkill(a.uid, 1)
        val vm = FriendViewModel()
        vm.getTeamUpData(2)
        val second = vm.teamUpLiveData.await()
        assertTrue(second.isState)
        // Asking for page 2 with only one row of data still succeeds, echoes page 2 and has no
        // rows.
        assertEquals(2, second.page)
        assertTrue(second.data.isEmpty())

        me.token = ""
        val vm2 = FriendViewModel()
        vm2.getTeamUpData(1)
        val failed = vm2.teamUpLiveData.await()
        // After the token is cleared, both calls fail: the page reports isState false, and the top
        // games come back as an empty list, not null.
        assertFalse(failed.isState)
        assertTrue(vm2.teamUpTopLiveData.await().isEmpty())
    }

    @Test
    fun makeFriendsFeedListsOtherFinishedAccountsNewestFirst() {
        player("13800000002", "阿甲").addressCity = "杭州"
        player("13800000003", "阿乙", gender = 2)
        // No status is set for this account, so the feed must leave it out.
        server.users.create("13800000004").nickname = "未完成注册"
        val vm = FriendViewModel()
        vm.getFriendHeadLines(1)
        val page = vm.friendListLiveData.await()
        assertTrue(page.isState)
        // The feed lists newest first, so the user created second leads. Gender comes back as the
        // strings "2" and "1", and the city set on the first user shows on row 1.
        assertEquals(listOf("阿乙", "阿甲"), page.data.map { it.nickname })
        assertEquals(listOf("2", "1"), page.data.map { it.gender })
        assertEquals("杭州", page.data[1].city)
    }
}
