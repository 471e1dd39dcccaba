/*
 * Drives the chat search screen and the not-followed conversation list against the backend server
 * and the IM client, both signed in as me. setUp creates me and a peer, signs me into the app and
 * into IM, and has the peer send one message, so each test starts with exactly one conversation,
 * the peer's. Tests read what the screens show through their adapters and poll with AppRun.until.
 * They check server effects through server.zim.convs, keyed first by my uid and then by a
 * conversation key of the form PEER: plus the partner's uid.
 */
package com.sytarex.phonelive.moudel.message

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.ZimChatManager
import app.res.ResourceIds
import im.zego.zim.entity.ZIMConversationChangeInfo
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** The conversation lists the message tab opens (chat search, not-followed list), started directly. */
@RunWith(RobolectricTestRunner::class)
class ChatListsTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var peer: User
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        me = server.users.create("13800000061").apply { nickname = "我"; status = 1 }
        peer = server.users.create("13800000062").apply { nickname = "小红"; status = 1 }
        server.users.newToken(peer)
        AppRun.signIn(server, me)
        AppRun.imSignIn(server, me)
        // This single incoming message is why the list tests below can use single() and expect the
        // peer's row alone.
        receive(peer, "在吗")
    }

    /** [from] writes to me; waits until my client has been told of the conversation (else a list opened later adds it twice). */
    private fun receive(from: User, text: String) {
        var told = false
        // Once any change batch names the sender's conversation, told stays true. Later batches
        // without that conversation cannot reset it, because of the told || ... form.
        val listener: (ArrayList<ZIMConversationChangeInfo>) -> Unit = { list -> told = told || list.any { it.conversation.conversationID == from.uid } }
        ZimChatManager.addPeerConversationListener(listener)
        server.zim.sendText(from.uid, me.uid, text)
        AppRun.until { told }
        // The listener is removed once the wait is over, so it does not keep collecting changes
        // into later steps or tests.
        ZimChatManager.removePeerConversationListener(listener)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun searchFindsARecentPartnerByNicknameAndOpensTheChat() {
        val screen = Robolectric.buildActivity(ChatSearchActivity::class.java).setup().get()
        // The search is only run after the recent-partners list has loaded.
        AppRun.until { screen.listLoadAll.value != null }
        val input = screen.findViewById<EditText>(ResourceIds.et_search)
        // A one-character query taken from the peer's nickname, so only the peer's conversation is
        // expected to match. The search is then fired through the keyboard's search action rather
        // than by typing alone.
        input.setText("红")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.findViewById<RecyclerView>(ResourceIds.result_list)
        AppRun.until { results.adapter?.itemCount == 1 }
        assertEquals(1, results.adapter?.itemCount)

        AppRun.tap(AppRun.row(results, 0))
        // The started intent is read from the shadow without launching the chat. It must name
        // WordChatActivity and carry the peer's uid as userId.
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(WordChatActivity::class.java.name, chat.component?.className)
        assertEquals(peer.uid, chat.getStringExtra("userId"))
    }

    @Test
    fun theNotFollowedListShowsTheConversationWithTheSendersName() {
        val screen = Robolectric.buildActivity(UnFocusListActivity::class.java).setup().get()
        AppRun.until { screen.messageAdapter.data.isNotEmpty() }
        val row = screen.messageAdapter.data.single()
        assertEquals(peer.uid, row.conversation.conversationID)
        assertEquals("小红", row.conversation.conversationName)

        // Gone on the server, the conversation leaves the list on a pull to refresh.
        synchronized(server.lock) { server.zim.convs[me.uid]!!.remove("PEER:${peer.uid}") }
        screen.binding.refreshLayout.autoRefresh()
        AppRun.until { screen.messageAdapter.data.isEmpty() }
        assertEquals(0, screen.messageAdapter.data.size)
    }

    @Test
    fun theNotFollowedListPinsAConversationToTheTopAndDeletesOne() {
        val other = server.users.create("13800000063").apply { nickname = "小明"; status = 1 }
        // Spaces the two messages apart in time so the two conversations do not share a timestamp.
        // The list then puts the later sender, other, first, as asserted below.
        Thread.sleep(5)
        receive(other, "你好")
        val screen = Robolectric.buildActivity(UnFocusListActivity::class.java).setup().get()
        AppRun.until { screen.messageAdapter.data.size == 2 }
        fun ids() = screen.messageAdapter.data.map { it.conversation.conversationID }
        assertEquals(listOf(other.uid, peer.uid), ids())
        // Taps a view inside the layout of the given row, then drains the main looper so the tap's
        // list changes are applied before the next assertion.
        fun tap(row: Int, id: Int) {
            Thread.sleep(450) // taps closer than the click debounce interval are dropped
            val list = screen.binding.listView
            AppRun.tap(AppRun.row(list, row).findViewById<android.view.View>(id))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Row 1 is the peer's conversation. Pinning it reorders the list at once on the client,
        // while the server flag is set later, hence the wait.
        tap(1, ResourceIds.pinId)
        assertEquals(listOf(peer.uid, other.uid), ids())
        AppRun.until { server.zim.convs[me.uid]!!["PEER:${peer.uid}"]!!.pinned }
        assertEquals(true, server.zim.convs[me.uid]!!["PEER:${peer.uid}"]!!.pinned)

        // After the pin, row 1 holds other's conversation, so this deletes it and leaves only the
        // pinned peer.
        tap(1, ResourceIds.deleteId)
        AppRun.until { server.zim.convs[me.uid]!!["PEER:${other.uid}"] == null }
        assertEquals(listOf(peer.uid), ids())
        assertEquals(null, server.zim.convs[me.uid]!!["PEER:${other.uid}"])
    }
}
