/*
 * Covers the group chat formed when a player answers a quick order, both through the view models
 * and through the two room screens. setUp seeds the orderer, the player, game 1, a skill priced 30
 * and one quick order. Acting as the player, it then calls enterGroup and keeps the returned group
 * id for every test. AppRun.use switches whose session the next request carries, so the same calls
 * give different answers for the orderer and the player. Helpers read the relay's per-user
 * conversations under server.lock and tap rows past the header; each screen test waits with idle
 * until the screen and the server agree.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.ZimChatManager
import app.dialog.BottomListDialog
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.chat.adapter.MessageAdapter
import com.sytarex.phonelive.moudel.friend.GameHomeActivity
import com.sytarex.phonelive.moudel.mineskill.GameCardActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import im.zego.zim.entity.ZIMTextMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
    /**
     * Set in setUp from enterGroup; every test works on this one group.
     */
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
        // The failure callback throws, so a refused join fails setUp at once rather than as a
        // timeout.
        groupId = await<String> { done -> OneArrangementViewModel().enterGroup(quick.id.toString(), done) { throw AssertionError(it) } }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Turns a callback-style call into a blocking one: start receives the completion, and
     * AppRun.call returns whatever is passed to it.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T = AppRun.call(start)

    @Test
    fun ordererMayDismissAndAvatarTapsFindThePlayersSkill() {
        val vm = OneArrangementViewModel()
        // The player sees no dismiss menu; the orderer does.
        assertEquals("2", await<String> { vm.groupMemberInfo(groupId, it) })
        AppRun.use(orderer)
        // The same group, asked again under the orderer's session, gets "1".
        assertEquals("1", await<String> { vm.groupMemberInfo(groupId, it) })

        // Tapping the player's avatar opens the skill (type "2"), the orderer's the profile.
        assertEquals(skill.id.toString() to "2",
            await<Pair<String, String>> { done -> vm.groupMemberUsSkill(groupId, player.uid, { us, type -> done(us to type) }) { throw AssertionError(it) } })
        // The orderer's own avatar gives type "1", the profile, so only the second half of the
        // pair is checked.
        assertEquals("1", await<Pair<String, String>> { done -> vm.groupMemberUsSkill(groupId, orderer.uid, { us, type -> done(us to type) }) { throw AssertionError(it) } }.second)

        // A player can not dismiss; the orderer can, and the IM group is dismissed with it.
        AppRun.use(player)
        // The refusal text goes to the same done as the success marker, so both outcomes compare
        // as strings against "ok".
        assertEquals("只有下单用户可以解散群聊", await<String> { done -> vm.dismissOrderGroup(groupId, { done("ok") }, done) })
        AppRun.use(orderer)
        assertEquals("ok", await<String> { done -> vm.dismissOrderGroup(groupId, { done("ok") }, done) })
        assertTrue(server.zim.groups[groupId]!!.dismissed)
        // Dismissal also removes the quick order, so the list seeded in setUp is empty again.
        assertTrue(server.friend.quickOrders.isEmpty())
    }

    @Test
    fun sentGroupMessagesAreReported() {
        AppRun.use(orderer)
        // done receives is_black; "0" means the text was not blocked.
        val answer = await<String> { done -> MessageViewModel().uploadTextMessage(groupId, "开黑吗", true) { done(it.is_black) } }
        assertEquals("0", answer)
        // Each sent group text is reported as group id, sender uid, "1" and the text; single()
        // also fails if the text was reported twice.
        assertEquals(listOf(groupId, orderer.uid, "1", "开黑吗"), server.orders.groupReports.single())
        // The group holds exactly the orderer and the player.
        assertEquals(setOf(orderer.uid, player.uid), server.zim.groups[groupId]!!.members.toSet())
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fails with "timed out" when AppRun.until gives up, instead of letting a false result pass.
     */
    private fun idle(until: () -> Boolean) = check(AppRun.until(until)) { "timed out" }

    /**
     * Keeps only text messages, so other message kinds in the adapter do not disturb list
     * comparisons.
     */
    private fun texts(adapter: MessageAdapter?) = adapter?.data.orEmpty().filterIsInstance<ZIMTextMessage>().map { it.message }

    /** What the relay holds in [uid]'s view of the group. */
    private fun groupTexts(uid: String) = synchronized(server.lock) {
        // Maps each message id of the user's "GROUP:" conversation to its stored text; the !!
        // requires every id in a conversation to exist in messages.
        server.zim.convs[uid]?.get("GROUP:$groupId")?.messageIds.orEmpty().map { server.zim.messages[it]!!["message"] }
    }

    /** Taps (or long-presses) a view of the row at data index [row] (the fraud alert header is adapter position 0). */
    private fun tapAvatar(list: RecyclerView, row: Int, id: Int, long: Boolean = false) {
        val view = AppRun.row(list, row + 1).findViewById<View>(id)
        // A long press opens the message's popup menu; a plain tap goes through AppRun.tap.
        if (long) view.performLongClick() else AppRun.tap(view)
    }

    @Test
    fun ordererChatsInTheQuickOrderRoomFindsThePlayersSkillAndDismissingLocksTheInput() {
        ZimChatManager.init(app)
        AppRun.use(orderer)
        val intent = Intent(app, WordChatRoomActivity::class.java).putExtra("userId", groupId).putExtra("userName", "阿甲的下单群")
        val screen = Robolectric.buildActivity(WordChatRoomActivity::class.java, intent).setup().get()
        val b = screen.binding
        // The orderer sees ivMore here; the player's room test expects it GONE.
        idle { screen.messageAdapter != null && b.ivMore.visibility == View.VISIBLE }
        // The room's chat settings (asked with the group's id) come back with no block and no follow, not a failure.
        idle { ViewModelProvider(screen)[PersonalViewModel::class.java].chatSettingLiveData.value?.is_black == "0" }
        assertTrue("请求失败，请重试" !in AppRun.toasts())

        b.etInput.setText("开黑吗")
        AppRun.tap(b.tvSend)
        // Waits on the player's copy of the group and on the report, so the relay and the report
        // are both done before asserting.
        idle { groupTexts(player.uid) == listOf("开黑吗") && server.orders.groupReports.isNotEmpty() }
        assertEquals(listOf(groupId, orderer.uid, "1", "开黑吗"), server.orders.groupReports.single())
        // group = true addresses the group id rather than a peer, so the text arrives in the open
        // room.
        server.zim.sendText(player.uid, groupId, "来了", group = true)
        idle { texts(screen.messageAdapter) == listOf("开黑吗", "来了") }

        // Deleting one's own text takes it out of one's own group conversation only.
        tapAvatar(b.recyclerView, 0, ResourceIds.layout_right_text, long = true)
        // The delete item is in the latest popup window, which is the one the long press opened.
        AppRun.tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(com.sytarex.phonelive.R.id.llDelete))
        idle { texts(screen.messageAdapter) == listOf("来了") }
        // Only the orderer's copy loses "开黑吗"; the player's copy still holds both texts.
        assertEquals(listOf("来了") to listOf("开黑吗", "来了"), groupTexts(orderer.uid) to groupTexts(player.uid))

        // The player's avatar opens the skill page of the group's game.
        tapAvatar(b.recyclerView, 0, ResourceIds.iv_left_avatar)
        idle { shadowOf(screen).peekNextStartedActivity() != null }
        val skillPage = shadowOf(screen).nextStartedActivity
        assertEquals(GameHomeActivity::class.java.name, skillPage.component?.className)
        // The started page carries, under "usId", the skill id created in setUp.
        assertEquals(skill.id.toString(), skillPage.getStringExtra("usId"))

        // The orderer dismisses the group from the menu: the IM group goes, the input locks.
        AppRun.tap(b.ivMore)
        // Lets the menu fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = screen.supportFragmentManager.findFragmentByTag("wordChatRoomActivity") as BottomListDialog
        // The first menu row is the one tapped to dismiss the group.
        AppRun.tap(menu.materialDialog.findViewById<LinearLayout>(ResourceIds.ll_items).getChildAt(0))
        // Waits for the screen to hide the input once the dismissal has gone through.
        idle { b.layoutInput.visibility == View.GONE }
        assertTrue(server.zim.groups[groupId]!!.dismissed)
        assertEquals(View.VISIBLE, b.layoutBottomNot.visibility)
        assertEquals(View.GONE, b.layoutBottom.visibility)
    }

    @Test
    fun playerChatsInTheNoticeGroupOpensAMembersCardAndTheInputLocksWhenTheOrdererDismisses() {
        ZimChatManager.init(app)
        // Sent before the screen opens, so the room must load it as history rather than receive it
        // live.
        server.zim.sendText(orderer.uid, groupId, "谁来", group = true)
        // Opened from the order notice popup (CustomOrderNoticeGroupDialog) by the player.
        val intent = Intent(app, WordChatRoomFullActivity::class.java).putExtra("userId", groupId).putExtra("userName", "阿甲的下单群")
        val screen = Robolectric.buildActivity(WordChatRoomFullActivity::class.java, intent).setup().get()
        val b = screen.binding
        idle { texts(screen.messageAdapter) == listOf("谁来") }
        // The player gets no menu button, matching the "2" that groupMemberInfo returns for the
        // player.
        assertEquals(View.GONE, b.ivMore.visibility)

        b.etInput.setText("我来")
        AppRun.tap(b.tvSend)
        idle { groupTexts(orderer.uid) == listOf("谁来", "我来") }
        assertEquals(listOf("谁来", "我来"), texts(screen.messageAdapter))

        // Data index 0 is the orderer's "谁来", so the left avatar is the orderer's and opens
        // GameCardActivity with the orderer's uid.
        tapAvatar(b.recyclerView, 0, ResourceIds.iv_left_avatar)
        idle { shadowOf(screen).peekNextStartedActivity() != null }
        val card = shadowOf(screen).nextStartedActivity
        assertEquals(GameCardActivity::class.java.name, card.component?.className)
        assertEquals(orderer.uid, card.getStringExtra("id"))

        // Dismissed on the server rather than through the menu, so the screen must learn of it
        // from the relay.
        server.zim.dismissGroup(groupId)
        idle { b.layoutInput.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.layoutBottomNot.visibility)
    }

    @Test
    fun aHeldVoiceRecordingIsSentToTheNoticeGroup() {
        ZimChatManager.init(app)
        val intent = Intent(app, WordChatRoomFullActivity::class.java).putExtra("userId", groupId).putExtra("userName", "阿甲的下单群")
        val screen = Robolectric.buildActivity(WordChatRoomFullActivity::class.java, intent).setup().get()
        idle { screen.messageAdapter != null }
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        AppRun.tap(screen.binding.ivAction)
        // Advances the main looper 200 ms so the voice panel's delayed work runs before its touch
        // target is used.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        fun touch(action: Int) = screen.binding.layoutVoice.ivStateTouch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        touch(android.view.MotionEvent.ACTION_DOWN)
        // AppRun.speak supplies the audio for the recording.
        AppRun.speak()
        // The press is held for 1100 ms of real time before release.
        Thread.sleep(1100)
        touch(android.view.MotionEvent.ACTION_UP)   // releasing stops the recording
        AppRun.tap(screen.binding.layoutVoice.btnSure)
        fun audio() = synchronized(server.lock) {
            // Filters this conversation down to AUDIO entries, under server.lock just as
            // groupTexts does.
            server.zim.convs[orderer.uid]?.get("GROUP:$groupId")?.messageIds.orEmpty().map { server.zim.messages[it]!! }.filter { it["type"] == "AUDIO" }
        }
        idle { audio().size == 1 }
        // The uploaded recording is referenced through a "/files/" path.
        assertTrue(audio().single()["fileDownloadUrl"].toString().contains("/files/"))
    }
}
