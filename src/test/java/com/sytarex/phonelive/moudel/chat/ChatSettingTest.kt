/*
 * Exercises the chat-settings and remark screens of one signed-in user against a second user on
 * the in-process server. setUp creates both users with status 1, gives the peer a token and signs
 * in as me. Each test then seeds server state, such as a remark or a message, and reads the
 * outcome back from the server's maps, taking server.lock where it reads the IM blacklist. The
 * third test keeps a WordChatActivity open while ChatSettingActivity clears the conversation, so
 * both the server's conversation and the open chat must empty.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.chat.ZimChatManager
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity
import im.zego.zim.entity.ZIMTextMessage
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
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
import standin.backend.User

/** Chat settings and the remark editor against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var peer: User
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        me = server.users.create("13800000051").apply { nickname = "我"; status = 1 }
        peer = server.users.create("13800000052").apply { nickname = "对方"; status = 1 }
        server.users.newToken(peer)
        AppRun.signIn(server, me)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun settingsShowThePeerAndTheBlacklistSwitchBlocksOnTheServer() {
        // Only this test signs me into IM through AppRun; the third test logs in through
        // ZimChatManager instead.
        AppRun.imSignIn(server, me)
        // Seeds the remark in the server's per-user map, keyed by my uid and then the peer's, so
        // the screen has to fetch it.
        server.message.remarks.getOrPut(me.uid) { mutableMapOf() }[peer.uid] = "老朋友"
        val intent = Intent(app, ChatSettingActivity::class.java).putExtra("userId", peer.uid)
        val screen = Robolectric.buildActivity(ChatSettingActivity::class.java, intent).setup().get()
        val remark = screen.findViewById<TextView>(ResourceIds.tv_remark)
        // Waits for the fetched remark instead of asserting at once, because the screen loads it
        // asynchronously.
        AppRun.until { remark.text.toString() == "老朋友" }
        assertEquals("对方", screen.findViewById<TextView>(ResourceIds.tv_nickname).text.toString())

        AppRun.tap(screen.findViewById<CompoundButton>(ResourceIds.switch_blacklist))
        // The block is checked both in the IM blacklist and in the message service, so the single
        // tap must reach both.
        AppRun.until { synchronized(server.lock) { peer.uid in server.zim.blacklists[me.uid].orEmpty() } }
        assertTrue(server.message.blocked(peer.uid, by = me.uid))
        assertTrue(screen.findViewById<CompoundButton>(ResourceIds.switch_blacklist).isChecked)
    }

    @Test
    fun aRemarkIsCutToTenCharactersAndSaved() {
        val intent = Intent(app, EditRemarkActivity::class.java).putExtra("userId", peer.uid)
        val screen = Robolectric.buildActivity(EditRemarkActivity::class.java, intent).setup().get()
        val input = screen.findViewById<EditText>(ResourceIds.et_name)
        // Eleven characters are typed; the field keeps the first ten, and the counter shows 10 -
        // 10 = 0 left.
        input.setText("一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", input.text.toString())
        assertEquals("0", screen.findViewById<TextView>(ResourceIds.tv_count).text.toString())
        // Two characters leave 10 - 2 = 8.
        input.setText("阿乙")
        assertEquals("8", screen.findViewById<TextView>(ResourceIds.tv_count).text.toString())

        AppRun.tap(screen.findViewById<TextView>(ResourceIds.tv_save))
        AppRun.until { server.message.remarks[me.uid]?.get(peer.uid) == "阿乙" }
        assertEquals("阿乙", server.message.remarks[me.uid]?.get(peer.uid))
    }

    @Test
    fun theChatCardFollowsThePeerAndClearingTheChatEmptiesItOnTheRelayAndOnScreen() {
        ZimChatManager.init(app)
        // The session exists before the peer's text is sent and before the chat screen opens.
        ZimChatManager.login2()
        server.zim.sendText(peer.uid, me.uid, "在吗")
        val chatIntent = Intent(app, WordChatActivity::class.java).putExtra("userId", peer.uid)
        val chat = Robolectric.buildActivity(WordChatActivity::class.java, chatIntent).setup().get()
        val card = chat.binding.layoutUserInfo
        // Both the user card and at least one message must be on screen before follow is tapped.
        AppRun.until { card.root.visibility == android.view.View.VISIBLE && chat.messageAdapter?.data?.isNotEmpty() == true }
        AppRun.tap(card.tvFollow)
        AppRun.until { card.tvFollow.text.toString() == "已关注" }
        assertEquals("已关注", card.tvFollow.text.toString())
        assertTrue(AppRun.until { peer.uid in server.users.follows[me.uid].orEmpty() })

        val intent = Intent(app, ChatSettingActivity::class.java).putExtra("userId", peer.uid)
        val screen = Robolectric.buildActivity(ChatSettingActivity::class.java, intent).setup().get()
        // Taps a row and returns the intent it started; an empty Intent stands in for none, so a
        // missing start fails on the class-name check rather than with a null error.
        fun tap(id: Int): Intent {
            AppRun.tap(screen.findViewById(id))
            return shadowOf(screen).nextStartedActivity ?: Intent()
        }
        assertEquals(PersonalDetailActivity::class.java.name, tap(ResourceIds.layout_personal_info).component?.className)
        assertEquals(ReportActivity::class.java.name, tap(ResourceIds.layout_report).component?.className)
        tap(ResourceIds.layout_clear_message)
        // Conversations are keyed "PEER:" plus the peer's uid. Clearing must remove that entry and
        // also empty the adapter of the chat that is still open.
        AppRun.until { server.zim.convs[me.uid]?.get("PEER:${peer.uid}") == null && chat.messageAdapter!!.data.isEmpty() }
        assertEquals(null, server.zim.convs[me.uid]?.get("PEER:${peer.uid}"))
        assertTrue(chat.messageAdapter!!.data.none { it is ZIMTextMessage })
    }
}
