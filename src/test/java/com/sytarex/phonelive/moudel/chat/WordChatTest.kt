/*
 * Drives WordChatActivity and the WordChatGroupActivity sheet under Robolectric against a
 * BackendServer, whose IM relay (server.zim) and message routes sit on the other side of the chat.
 * Each test seeds users and relay state, opens the screen and acts through its views. It then
 * polls with AppRun.until until both the adapter and the server records have caught up, and only
 * then asserts. A sent item is checked in three places: in the adapter list, in the relay's stored
 * messages through relayed, and in server.message.reports, whose type differs per kind ("1" text,
 * "2" photo, "3" video, "4" voice, "5" sticker, "7" game card). open waits for the first history
 * page, so that page cannot later overwrite the list being asserted on.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Intent
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import app.binding.ChatGameCardBinding
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.moudel.message.EmojiFragment
import com.sytarex.phonelive.moudel.message.GitFragment
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.gift.dialog.GiftOnlineFragment
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMRevokeMessage
import standin.backend.ConfigRoutes
import android.widget.EditText
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import im.zego.zim.entity.ZIMTextMessage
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

/** The one-to-one chat against the backend stand-in and its IM relay. */
@RunWith(RobolectricTestRunner::class)
class WordChatTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var peer: User
    /**
     * A getter, so each use fetches the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test gets a fresh server from AppRun.start, and tearDown hands it back to
        // AppRun.stop.
        server = AppRun.start()
        me = server.users.create("13800000041").apply { nickname = "我"; status = 1 }
        peer = server.users.create("13800000042").apply { nickname = "对方"; status = 1 }
        server.users.newToken(peer)
        // The IM client is set up after signIn and logged in before any test opens a chat screen.
        AppRun.signIn(server, me)
        ZimChatManager.init(app)
        ZimChatManager.login2()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Keeps only text messages, as their strings in adapter order. A null adapter (screen not yet
     * bound) gives an empty list, so polling on this never throws.
     */
    private fun texts(screen: WordChatActivity) =
        screen.messageAdapter?.data.orEmpty().filterIsInstance<ZIMTextMessage>().map { it.message }

    @Test
    fun aSentTextJoinsTheListIsReportedAndTheOthersReplyArrives() {
        val screen = open()

        val input = screen.findViewById<EditText>(ResourceIds.et_content)
        input.setText("你好")
        AppRun.tap(screen.findViewById<android.view.View>(ResourceIds.tv_send))
        // Both conditions are awaited together, so neither assertion below runs before its side
        // has landed.
        AppRun.until { "你好" in texts(screen) && server.message.reports.isNotEmpty() }
        assertEquals(listOf("你好"), texts(screen))
        assertEquals("", input.text.toString())
        val report = server.message.reports.single()
        // The report names the sender, the receiver, type "1" for text, and the content.
        assertEquals(listOf(me.uid, peer.uid, "1", "你好"), listOf(report.uid, report.touid, report.type, report.content))

        // A message pushed by the relay from the peer must be appended after the sent one, not
        // replace it.
        server.zim.sendText(peer.uid, me.uid, "在的")
        AppRun.until { "在的" in texts(screen) }
        assertEquals(listOf("你好", "在的"), texts(screen))
    }

    @Test
    fun aBlockedPeerGetsNoMessageAndTheScreenSaysWhy() {
        // Adds me to the peer's block set, meaning the peer has blocked me; the screen learns this
        // through chatSettingLiveData.
        server.message.blocks.getOrPut(peer.uid) { mutableSetOf() } += me.uid
        val intent = Intent(app, WordChatActivity::class.java).putExtra("userId", peer.uid)
        // Built directly rather than through open, so no history query is awaited.
        val screen = Robolectric.buildActivity(WordChatActivity::class.java, intent).setup().get()
        // The send is not tried until the chat settings have loaded; before that the block would
        // not be known.
        AppRun.until { screen.personalViewModel.chatSettingLiveData.value != null }
        assertTrue(screen.personalViewModel.chatSettingLiveData.value!!.otherBlackMe())
        AppRun.type(screen.binding.etContent, "你好")
        AppRun.tap(screen.findViewById<View>(ResourceIds.tv_send))
        AppRun.awaitToast("对方已将你拉黑")
        assertEquals(emptyList<String>(), texts(screen))
    }

    @Test
    fun theEmojiPanelsDeleteKeyTakesOneCharacterOrEmoji() {
        val screen = open()
        // The panel needs the eight local emotes of list "1" and the pager's adapter before it can
        // be shown.
        AppRun.until { EmoteDao.queryList("1").size == 8 && screen.binding.viewPager.adapter != null }
        AppRun.tap(screen.binding.ivEmoji)
        // Advances the main looper's clock by 300 ms so that delayed panel work runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // Two letters followed by one emoji, written as a UTF-16 surrogate pair.
        screen.binding.etContent.setText("ab\uD83D\uDE00")
        // The first delete removes both halves of the pair ("ab" plus emoji becomes "ab"); the
        // second removes a single letter, leaving "a".
        AppRun.tap(screen.binding.ivEmojiDel)
        assertEquals("ab", screen.binding.etContent.text.toString())
        AppRun.tap(screen.binding.ivEmojiDel)
        assertEquals("a", screen.binding.etContent.text.toString())
    }

    /**
     * Builds the chat with the peer's id and nickname, waits for the adapter, then blocks on a
     * history query of its own.
     */
    private fun open(): WordChatActivity {
        val intent = Intent(app, WordChatActivity::class.java).putExtra("userId", peer.uid).putExtra("userName", peer.nickname)
        return Robolectric.buildActivity(WordChatActivity::class.java, intent).setup().get().also { screen ->
            AppRun.until { screen.messageAdapter != null }
            // The first history page replaces the list when it comes; the relay answers in order, so a later
            // query's answer means the screen's is in.
            var answered = false
            // The callback's four arguments are ignored; only its arrival matters.
            ZimChatManager.queryHistoryMessages(peer.uid, null) { _, _, _, _ -> answered = true }
            AppRun.until { answered }
        }
    }

    /** The relay's messages from [from] to [to], oldest first. */
    private fun relayed(from: String, to: String) = synchronized(server.lock) {
        // Copies under server.lock so the relay cannot change the map while it is read; sorting by
        // key gives the order.
        server.zim.messages.toSortedMap().values.filter { it["senderUserID"] == from && it["to"] == to }
    }

    /**
     * Message index 0 is adapter position 1; for example, card(1) in the game-card test is
     * position 2.
     */
    private fun row(screen: WordChatActivity, index: Int): View {
        val list = screen.binding.recyclerView
        return AppRun.row(list, index + 1) // the fraud alert header is position 0
    }

    @Test
    fun openingTheChatClearsItsUnreadCountAndAPickedPhotoIsSentAndReported() {
        // Two messages from the peer arrive while the screen is closed, so the conversation's
        // unread count reaches 2 before open.
        server.zim.sendText(peer.uid, me.uid, "一")
        server.zim.sendText(peer.uid, me.uid, "二")
        // The conversation is keyed by "PEER:" plus the peer's uid, under my uid; it is read under
        // the lock and is null until it exists.
        AppRun.until { synchronized(server.lock) { server.zim.convs[me.uid]?.get("PEER:${peer.uid}")?.unread } == 2 }
        val screen = open()
        // Opening the chat must show both messages and drive that count on the relay back to 0.
        AppRun.until { texts(screen) == listOf("一", "二") && server.zim.convs[me.uid]!!["PEER:${peer.uid}"]!!.unread == 0 }
        assertEquals(0, server.zim.convs[me.uid]!!["PEER:${peer.uid}"]!!.unread)

        // The media permission is granted up front, so the photo button is not held by a
        // permission check.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        AppRun.tap(screen.binding.ivPhoto)
        AppRun.pickPhoto("chat.png")
        AppRun.until { server.message.reports.any { it.type == "2" } }
        val sent = relayed(me.uid, peer.uid).single()
        assertEquals("IMAGE", sent["type"])
        // The report's content is the same download URL the relay stored for the image.
        assertEquals(sent["fileDownloadUrl"], server.message.reports.single { it.type == "2" }.content)
        assertEquals(1, screen.messageAdapter!!.data.filterIsInstance<ZIMImageMessage>().size)
    }

    @Test
    fun aGiftFromTheChatIsChargedAndArrivesAsAGiftText() {
        // Starts with 100 in my wallet; one heart later takes it to 90 and gives the peer 10.
        server.friend.wallet[me.uid] = 100
        // Loads the config so that the gift table matches the server's gift list before the dialog
        // opens.
        ConfigViewModel().getConfig()
        AppRun.until { GiftDb.getGiftList().size == ConfigRoutes.gifts.size }
        val screen = open()
        AppRun.tap(screen.binding.ivGift)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single()
        val online = dialog.childFragmentManager.fragments.filterIsInstance<GiftOnlineFragment>().single()
        // The list fills asynchronously, so the heart's position is looked up only once it is
        // there.
        AppRun.until { online.giftListAdapter.data.any { it.name == "爱心" } }
        val hearts = online.giftListAdapter.data.indexOfFirst { it.name == "爱心" }
        // Scrolls so the row at that position gets laid out, then idles the looper before the row
        // is fetched and tapped.
        online.binding.recyclerView.scrollToPosition(hearts)
        shadowOf(Looper.getMainLooper()).idle()
        AppRun.tap(AppRun.row(online.binding.recyclerView, hearts))
        AppRun.tap(dialog.materialDialog.findViewById(ResourceIds.tv_send))

        AppRun.until { relayed(me.uid, peer.uid).isNotEmpty() }
        // The gift reaches the peer as a plain text message, which is why it also shows up in
        // texts.
        assertEquals("送你 1个爱心", relayed(me.uid, peer.uid).single()["message"])
        assertEquals(90L to 10L, server.friend.wallet[me.uid] to server.friend.wallet[peer.uid])
        AppRun.until { "送你 1个爱心" in texts(screen) }
        assertEquals(listOf("送你 1个爱心"), texts(screen))
    }

    @Test
    fun theLongPressMenuCopiesDeletesAndRevokesMyTexts() {
        // Both texts are sent as me, so they render in the right-hand bubbles that the menu is
        // opened from.
        server.zim.sendText(me.uid, peer.uid, "第一句")
        server.zim.sendText(me.uid, peer.uid, "第二句")
        val screen = open()
        AppRun.until { texts(screen).size == 2 }
        // Long-presses a message's right text bubble and returns the content of the newest popup
        // window.
        fun menu(index: Int): View {
            row(screen, index).findViewById<View>(ResourceIds.layout_right_text).performLongClick()
            return shadowOf(app).latestPopupWindow.contentView
        }

        // Copy on the first message puts its text on the clipboard.
        AppRun.tap(menu(0).findViewById<View>(com.sytarex.phonelive.R.id.llCopy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("第一句", clip.getItemAt(0).text.toString())

        // Revoke on the second message sends a REVOKE to the relay and puts a ZIMRevokeMessage in
        // the list.
        AppRun.tap(menu(1).findViewById<View>(com.sytarex.phonelive.R.id.llRevoke))
        AppRun.until { screen.messageAdapter!!.data.any { it is ZIMRevokeMessage } }
        assertEquals("REVOKE", relayed(me.uid, peer.uid).last()["type"])

        // Delete on the first message leaves only the revoke entry: the list drops to 1, and the
        // relay's conversation keeps 1 message id.
        AppRun.tap(menu(0).findViewById<View>(com.sytarex.phonelive.R.id.llDelete))
        AppRun.until { screen.messageAdapter!!.data.size == 1 }
        assertTrue(screen.messageAdapter!!.data.single() is ZIMRevokeMessage)
        assertEquals(1, server.zim.convs[me.uid]!!["PEER:${peer.uid}"]!!.messageIds.size)
    }

    @Test
    fun theBottomSheetChatStartedDirectlySendsReportsAndReceives() {
        // The sheet needs a host activity's fragment manager; InteractiveMessageActivity serves as
        // that host.
        val host = Robolectric.buildActivity(InteractiveMessageActivity::class.java).setup().get()
        val sheet = WordChatGroupActivity.newInstance(peer.uid, peer.nickname, "")
        sheet.show(host.supportFragmentManager, "chat")
        AppRun.until { sheet.messageAdapter != null }
        sheet.binding.etMessage.setText("你好")
        AppRun.tap(sheet.binding.tvSend)
        AppRun.until { server.message.reports.isNotEmpty() && relayed(me.uid, peer.uid).isNotEmpty() }
        assertEquals("你好", relayed(me.uid, peer.uid).single()["message"])
        // The report has the same shape as the full screen's: uid, touid, type "1", content.
        assertEquals(listOf(me.uid, peer.uid, "1", "你好"), server.message.reports.single().let { listOf(it.uid, it.touid, it.type, it.content) })

        server.zim.sendText(peer.uid, me.uid, "在的")
        // Waits for the whole ordered pair, so the peer's reply must land after the sent text.
        AppRun.until { sheet.messageAdapter!!.data.filterIsInstance<ZIMTextMessage>().map { it.message } == listOf("你好", "在的") }
        assertEquals("", sheet.binding.etMessage.text.toString())
    }

    @Test
    fun stickersComeFromTheServerAndATappedOneIsSentAndReported() {
        val screen = open()
        // Both local emote lists must be loaded: eight entries in "1" and six in "2".
        AppRun.until { EmoteDao.queryList("1").size == 8 && EmoteDao.queryList("2").size == 6 && screen.binding.viewPager.adapter != null }
        AppRun.tap(screen.binding.ivEmoji)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(View.VISIBLE, screen.binding.llEmoji.visibility)
        // The first tab holds the emoji; a tapped one goes into the input.
        AppRun.until { screen.supportFragmentManager.fragments.any { it is EmojiFragment } }
        val emoji = screen.supportFragmentManager.fragments.filterIsInstance<EmojiFragment>().single().binding.recyclerView
        assertEquals(8, emoji.adapter!!.itemCount)
        // Tapping an emoji only fills the input; nothing is sent.
        AppRun.tap(AppRun.row(emoji, 0))
        assertEquals("\uD83D\uDE00", screen.binding.etContent.text.toString())
        // Page 1 holds the stickers, and a tapped sticker is sent at once as an image.
        screen.binding.viewPager.currentItem = 1
        AppRun.until { screen.supportFragmentManager.fragments.any { it is GitFragment } }
        val stickers = screen.supportFragmentManager.fragments.filterIsInstance<GitFragment>().single().binding.recyclerView
        AppRun.tap(AppRun.row(stickers, 0))

        AppRun.until { server.message.reports.any { it.type == "5" } }
        val sent = relayed(me.uid, peer.uid).single()
        assertEquals("IMAGE", sent["type"])
        // The sent image points at the server's stored sticker file.
        assertTrue(sent["fileDownloadUrl"].toString().endsWith("files/emote/1.gif"))
        assertEquals(1, screen.messageAdapter!!.data.filterIsInstance<ZIMImageMessage>().size)
    }

    @Test
    fun aHeldVoiceRecordingIsSentToThePeerAndReported() {
        val screen = open()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        AppRun.tap(screen.binding.ivVoice)
        // Gives the voice panel's delayed work 200 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        val button = screen.binding.layoutVoice.ivStateTouch
        // Builds a touch at (0,0) with event times of 0 and dispatches it to the hold button.
        fun touch(action: Int) = button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        touch(android.view.MotionEvent.ACTION_DOWN)
        // Feeds audio to the recorder; the real sleep that follows keeps the button held for about
        // 1.1 s of wall clock.
        AppRun.speak()
        Thread.sleep(1100)
        touch(android.view.MotionEvent.ACTION_UP)
        // The recording is sent only once btnSure confirms it.
        AppRun.tap(screen.binding.layoutVoice.btnSure)

        AppRun.until { server.message.reports.any { it.type == "4" } }
        val sent = relayed(me.uid, peer.uid).single()
        assertEquals("AUDIO", sent["type"])
        // The audio is uploaded first: its URL has a /files/ path, and the report carries the same
        // URL.
        assertTrue(sent["fileDownloadUrl"].toString().contains("/files/"))
        assertEquals(sent["fileDownloadUrl"], server.message.reports.single { it.type == "4" }.content)
        assertEquals(1, screen.messageAdapter!!.data.filterIsInstance<im.zego.zim.entity.ZIMAudioMessage>().size)
    }

    @Test
    fun aPickedVideoIsUploadedSentToThePeerAndReported() {
        // A peer message is put in the history so that open has a page to wait for.
        server.zim.sendText(peer.uid, me.uid, "发个视频看看")
        val screen = open()
        AppRun.until { texts(screen) == listOf("发个视频看看") }   // the history is in; a later answer would replace the list
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        AppRun.tap(screen.binding.ivVideo)
        // The video button switches the picker to video-only mode.
        assertEquals(com.luck.picture.lib.config.SelectMimeType.ofVideo(), com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.chooseMode)
        AppRun.pickVideo("chat.mp4")

        AppRun.until { server.message.reports.any { it.type == "3" } }
        val sent = relayed(me.uid, peer.uid).single()
        // The relay message carries the clip's duration, 3000 ms here.
        assertEquals(listOf("VIDEO", 3000L), listOf(sent["type"], (sent["videoDuration"] as Number).toLong()))
        // The part after "/files/" is the key under which the upload is stored.
        val key = sent["fileDownloadUrl"].toString().substringAfter("/files/")
        assertEquals(4096, server.files.files.getValue(key).bytes.size)   // the picked file, on the relay
        assertEquals(sent["fileDownloadUrl"], server.message.reports.single { it.type == "3" }.content)
        assertEquals(1, screen.messageAdapter!!.data.filterIsInstance<im.zego.zim.entity.ZIMVideoMessage>().size)
    }

    @Test
    fun aGameCardPickedInTheChatIsSentShownAndReportedAndThePeersCardArrives() {
        // Adds game 2 and a card of mine for it; area 1 and rank 3 are rendered as the area and
        // rank labels asserted below.
        server.friend.games += standin.backend.Game(2, "游戏2")
        server.skills.cards += standin.backend.GameCard(server.skills.newCardId(), me.uid, 2).apply { nickname = "峡谷之巅"; area = 1; rank = 3 }
        server.zim.sendText(peer.uid, me.uid, "来一局吗")
        val screen = open()
        AppRun.until { texts(screen) == listOf("来一局吗") }
        AppRun.tap(screen.binding.ivGameCard)
        // The game-card button starts GameCardActivity, which AppRun then opens from the started
        // intent.
        val cards = AppRun.open<com.sytarex.phonelive.moudel.mineskill.GameCardActivity>(AppRun.nextStarted())
        AppRun.tap(com.sytarex.phonelive.moudel.mineskill.Screens.row(cards.binding.recyclerview, "峡谷之巅"))
        fun shown() = screen.messageAdapter!!.data.filterIsInstance<im.zego.zim.entity.ZIMCustomMessage>().filter { it.subType == 10 }
        // Picking a card finishes the picker, adds one custom message of subType 10, and files a
        // type "7" report.
        AppRun.until { cards.isFinishing && shown().size == 1 && server.message.reports.any { it.type == "7" } }
        val sent = relayed(me.uid, peer.uid).single()
        assertEquals(listOf("CUSTOM", 10), listOf(sent["type"], (sent["subType"] as Number).toInt()))
        // The report's content is the same message body the relay received.
        assertEquals(sent["message"], server.message.reports.single { it.type == "7" }.content)
        // Binds the card layout inside a row; index 1 is my card, because index 0 is the peer's
        // text.
        fun card(index: Int) = ChatGameCardBinding.bind(row(screen, index).findViewById(ResourceIds.layout_game_card))
        // The skill name comes from the game list and the nickname from the card; area and rank
        // are shown as labels.
        assertEquals(listOf("游戏2", "峡谷之巅", "QQ区", "黄金"), card(1).let { c -> listOf(c.skillName, c.nickname, c.area, c.rank).map { it.text.toString() } })

        val theirs = com.sytarex.phonelive.moudel.mineskill.bean.GameCard(skill_name = "游戏2", game_nickname = "野王", area = "微信区", rank = "王者")
        // The peer's card goes out as moshi JSON in a custom message with subType 10, the same
        // subType that shown() filters on.
        server.zim.sendCustom(peer.uid, me.uid, json.JsonHelper.moshi().adapter(theirs.javaClass).toJson(theirs), 10)
        AppRun.until { shown().size == 2 }
        // The second card shown is the received one.
        assertEquals(im.zego.zim.enums.ZIMMessageDirection.RECEIVE, shown()[1].direction)
        assertEquals(View.VISIBLE to "野王", card(2).let { it.root.visibility to it.nickname.text.toString() })
        // The one-to-one chat gives a game card no tap: its click ids name the shared-post cards only.
        assertTrue(!card(2).root.performClick() && shadowOf(app).nextStartedActivity == null)
    }
}
