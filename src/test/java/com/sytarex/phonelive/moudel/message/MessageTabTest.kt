/*
 * Drives the message tab inside MainActivity against the backend server and IM, signed in as me,
 * with a peer whose messages are sent through server.zim. messageTab builds the main screen, taps
 * the bottom-bar item for the tab and waits for the resumed MessageFragment. Tests then read its
 * adapter and rows, tap its entries, and follow the intents they start through AppRun.nextStarted
 * and AppRun.open. Server effects are checked through server.zim.convs and through
 * MainRoutes.unread, a per-user map of unread counts by kind.
 */
package com.sytarex.phonelive.moudel.message

import android.view.View
import android.view.inputmethod.EditorInfo
import app.api.ApiClient
import app.api.TokenInterceptor
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.message.SystemMessageEntity
import com.sytarex.phonelive.moudel.chat.InteractiveMessageActivity
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.message.adapter.MessageSystemAdapter
import com.sytarex.phonelive.moudel.message.bean.MessageConstants
import com.sytarex.phonelive.moudel.message.dialog.MessageSettingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import standin.backend.MainRoutes
import standin.backend.User

/** The message tab of the main screen (MessageFragment): the conversation list and the entries to the message screens. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var peer: User

    @Before
    fun setUp() {
        server = AppRun.start()
        ApiClient.configure { it.interceptors.clear(); it.interceptors += TokenInterceptor() }
        ObjectBox.get().boxFor(SystemMessageEntity::class.java).removeAll()
        me = AppRun.signIn(server, server.users.create("13800000071").apply { nickname = "我"; status = 1 })
        peer = server.users.create("13800000072").apply { nickname = "小红"; status = 1 }
        AppRun.imSignIn(server, me)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** Opens the main screen and taps the message tab in its bottom bar. */
    private fun messageTab(): MessageFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's first child holds the item views; the child at index 2 is the one
        // tapped to open the message tab.
        AppRun.tap((main.binding.bottomNavigationView.getChildAt(0) as android.view.ViewGroup).getChildAt(2))
        // await polls until the block returns non-null, so the fragment must both exist and be
        // resumed before its binding and adapter are used.
        return await { main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    private fun MessageFragment.row(): View {
        return AppRun.row(binding.listView, 0)
    }

    @Test
    fun aPeersMessageShowsWithItsUnreadCountAndOpeningTheChatClearsIt() {
        server.zim.sendText(peer.uid, me.uid, "在吗")
        server.zim.sendText(peer.uid, me.uid, "有空吗")
        val tab = messageTab()
        // Two messages from one peer make a single conversation with an unread count of 2.
        AppRun.until("the row with 2 unread") { tab.messageAdapter.data.singleOrNull()?.conversation?.unreadMessageCount == 2 }
        val row = tab.row()
        assertEquals("小红", row.findViewById<android.widget.TextView>(ResourceIds.title).text.toString())
        // The row shows the latest message, the second one sent.
        assertEquals("有空吗", row.findViewById<android.widget.TextView>(ResourceIds.message_text).text.toString())
        assertEquals("2", row.findViewById<android.widget.TextView>(ResourceIds.unread_count).text.toString())

        tap(row.findViewById(ResourceIds.chatId))
        // The chat is built from the intent the row started. After it opens, the conversation's
        // unread count is expected to drop to 0 and the badge to be hidden.
        val chat = Robolectric.buildActivity(WordChatActivity::class.java, AppRun.nextStarted()).setup()
        assertEquals(peer.uid, chat.get().intent.getStringExtra("userId"))
        AppRun.until("the count cleared") { tab.messageAdapter.data.singleOrNull()?.conversation?.unreadMessageCount == 0 }
        assertEquals(View.GONE, tab.row().findViewById<View>(ResourceIds.unread_count).visibility)
        chat.pause().stop().destroy() // back to the tab: the open chat no longer reads the peer's next messages
    }

    @Test
    fun theMoreMenuIgnoresUnreadTogglesAggregationOpensPushSettingsAndDeletesAllConversations() {
        server.zim.sendText(peer.uid, me.uid, "在吗")
        val tab = messageTab()
        AppRun.until("the row with 1 unread") { tab.messageAdapter.data.singleOrNull()?.conversation?.unreadMessageCount == 1 }
        // Each choice reopens the menu from the more button and waits for the dialog tagged
        // setting in the child fragment manager. runCatching turns a window that is not ready yet
        // into null, so await retries until the item view can be found.
        fun menu(choice: Int) {
            tap(tab.binding.moreButton)
            val menu = await { tab.childFragmentManager.findFragmentByTag("setting") as MessageSettingDialog? }
            tap(await { runCatching { menu.materialDialog.findViewById<View>(choice) }.getOrNull() })
        }

        menu(ResourceIds.tvIgnore)
        AppRun.until("unread ignored") { tab.messageAdapter.data.singleOrNull()?.conversation?.unreadMessageCount == 0 }
        // Ignoring unread also reaches the server: its one stored conversation has 0 unread.
        assertEquals(0, server.zim.convs[me.uid]!!.values.single().unread)

        // The check compares against the value read just before, so it holds whatever aggregation
        // state earlier runs left stored.
        val aggregated = KVDao.getKVBooleanValue(MessageConstants.AGGREGATE)
        menu(ResourceIds.tvAggregate)
        assertEquals(!aggregated, KVDao.getKVBooleanValue(MessageConstants.AGGREGATE))

        menu(ResourceIds.tvMessageSet)
        assertEquals(MessagePushSettingActivity::class.java.name, AppRun.nextStarted().component?.className)
        // Push settings leave the menu open, so it is closed with cancel before the next choice
        // reopens it.
        tap((tab.childFragmentManager.findFragmentByTag("setting") as MessageSettingDialog).materialDialog.findViewById(ResourceIds.tvCancel))

        menu(ResourceIds.tvDelete)
        AppRun.until("all deleted") { tab.messageAdapter.data.isEmpty() }
        // Deleting all conversations removes my whole conversation map on the server, not just its
        // entries.
        assertEquals(null, server.zim.convs[me.uid])
    }

    @Test
    fun theEntriesOpenTheSystemNoticesTheInteractionsAndTheChatSearchWithTheServersData() {
        server.message.addSystemNotice(me.uid, "审核通过", time = 100)
        server.zim.sendText(peer.uid, me.uid, "在吗")
        val tab = messageTab()

        tap(tab.binding.systemEntry)
        val notices = AppRun.open<MessageSystemActivity>(AppRun.nextStarted())
        val list = notices.binding.rvMessage
        AppRun.until("the notice") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("审核通过"), (list.adapter as MessageSystemAdapter).data.map { it.content })

        tap(tab.binding.interactiveEntry)
        val interactions = AppRun.open<InteractiveMessageActivity>(AppRun.nextStarted())
        assertEquals("互动消息", interactions.binding.titleBar.titleText.text.toString())

        tap(tab.binding.searchEntry)
        val search = AppRun.open<ChatSearchActivity>(AppRun.nextStarted())
        AppRun.until("the recent partners") { search.listLoadAll.value != null }
        search.binding.etSearch.setText("红")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.until("the result") { search.binding.resultList.adapter?.itemCount == 1 }
        assertEquals(1, search.binding.resultList.adapter?.itemCount)

        tap(tab.binding.unFocusEntry)
        // This entry is only checked to start UnFocusListActivity; the screen itself is not
        // opened.
        assertEquals(UnFocusListActivity::class.java.name, AppRun.nextStarted().component?.className)
    }

    @Test
    fun theInteractionsListAPeersLikeAndCommentOnMyPost() {
        // A post by me; its id, as a string, is what the like and comment calls below take.
        val post = server.posts.addPost(me.uid, 3, "周末开黑").id.toString()
        // The peer likes my post and comments on it, as the circle's screens send them.
        AppRun.use(peer.also { server.users.newToken(it) })
        AppRun.call<Any> { done -> LikeViewModel().likeDynamic(me.uid, post) { done(it) } }
        AppRun.call<Any> { done -> DynamicViewModel().sendDynamicComment(me.uid, 0, post, "带我一个", "我", 0, done) }
        // Switches back to my own token before opening my tab. The like and the comment each added
        // one to my interact count.
        AppRun.use(me)
        assertEquals(2, MainRoutes.unread[me.uid]?.get("interact"))

        tap(messageTab().binding.interactiveEntry)
        val list = AppRun.open<InteractiveMessageActivity>(AppRun.nextStarted()).binding.rvMessage
        AppRun.until("both interactions") { list.adapter?.itemCount == 2 }
        // Returns the text of a view that is shown. A hidden view gives the string null, which
        // matches none of the expected texts.
        fun View.text(id: Int) = findViewById<android.widget.TextView>(id).takeIf { it.isShown }?.text.toString()
        // Newest first: the comment, sent after the like, is row 0 and shows both the comment text
        // and the post text.
        val comment = AppRun.row(list, 0)
        assertEquals(listOf("小红", "评论了你的动态", "带我一个", "周末开黑"),
            listOf(ResourceIds.nickname, ResourceIds.left_text, ResourceIds.right_text, ResourceIds.tv_content).map { comment.text(it) })
        val like = AppRun.row(list, 1)
        assertEquals(listOf("小红", "赞了你的动态"), listOf(ResourceIds.nickname, ResourceIds.left_text).map { like.text(it) })
        assertEquals(View.VISIBLE, like.findViewById<View>(ResourceIds.iv_like).visibility)
        // Opening the interactions list removed my interact unread entry on the server.
        assertEquals(null, MainRoutes.unread[me.uid]?.get("interact"))
    }
}
