package com.sytarex.phonelive.moudel.chat

import android.os.Looper
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.Game
import standin.backend.QuickOrder
import standin.backend.Skill
import standin.backend.User

/** The order group of a quick order, as the group chat screens use it: identity, member skill, reports, dismissal. */
@RunWith(RobolectricTestRunner::class)
class OrderGroupTest {
    private lateinit var server: BackendServer
    private lateinit var orderer: User
    private lateinit var player: User
    private lateinit var skill: Skill
    private lateinit var groupId: String

    @Before
    fun setUp() {
        server = AppRun.start()
        orderer = server.users.create("13800000001").apply { nickname = "下单人"; status = 1 }
        player = server.users.create("13800000002").apply { nickname = "阿甲"; status = 1 }
        server.users.newToken(orderer)
        server.users.newToken(player)
        server.friend.games += Game(1, "游戏1")
        skill = server.friend.addSkill(player.uid, 1) { price = 30 }
        val quick = QuickOrder(server.friend.newOrderId(), orderer.uid, 1, listOf(1), 0, System.currentTimeMillis())
        server.friend.quickOrders += quick
        // The player answers the quick order notice (CustomOrderNoticeGroupDialog): the group forms.
        AppRun.use(player)
        groupId = await<String> { done -> OneArrangementViewModel().enterGroup(quick.id.toString(), done) { throw AssertionError(it) } }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var got: T? = null
        start { got = it }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            got?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun ordererMayDismissAndAvatarTapsFindThePlayersSkill() {
        val vm = OneArrangementViewModel()
        // The player sees no dismiss menu; the orderer does.
        assertEquals("2", await<String> { vm.groupMemberInfo(groupId, it) })
        AppRun.use(orderer)
        assertEquals("1", await<String> { vm.groupMemberInfo(groupId, it) })

        // Tapping the player's avatar opens the skill (type "2"), the orderer's the profile.
        assertEquals(skill.id.toString() to "2",
            await<Pair<String, String>> { done -> vm.groupMemberUsSkill(groupId, player.uid, { us, type -> done(us to type) }) { throw AssertionError(it) } })
        assertEquals("1", await<Pair<String, String>> { done -> vm.groupMemberUsSkill(groupId, orderer.uid, { us, type -> done(us to type) }) { throw AssertionError(it) } }.second)

        // A player can not dismiss; the orderer can, and the IM group is dismissed with it.
        AppRun.use(player)
        assertEquals("只有下单用户可以解散群聊", await<String> { done -> vm.dismissOrderGroup(groupId, { done("ok") }, done) })
        AppRun.use(orderer)
        assertEquals("ok", await<String> { done -> vm.dismissOrderGroup(groupId, { done("ok") }, done) })
        assertTrue(server.zim.groups[groupId]!!.dismissed)
        assertTrue(server.friend.quickOrders.isEmpty())
    }

    @Test
    fun sentGroupMessagesAreReported() {
        AppRun.use(orderer)
        val answer = await<String> { done -> MessageViewModel().uploadTextMessage(groupId, "开黑吗", true) { done(it.is_black) } }
        assertEquals("0", answer)
        assertEquals(listOf(groupId, orderer.uid, "1", "开黑吗"), server.orders.groupReports.single())
        assertEquals(setOf(orderer.uid, player.uid), server.zim.groups[groupId]!!.members.toSet())
    }
}
