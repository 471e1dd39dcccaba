/*
 * Covers the friend card feature in three layers: the card editor view model (label list, upload
 * and its local checks), the card list view model, and the screens built with Robolectric for the
 * editor and the card list. Each test gets a fresh BackendServer and a signed-in user "我" with
 * gender 2. It then waits on LiveData through AppRun.await or on a condition through AppRun.until,
 * and checks the server's hobby cards, wallets and IM messages. The last test runs a whole path:
 * config loading fills the gift database, the IM sign-in happens, and then the card list is used
 * to greet, open a profile and send a gift.
 */
package com.sytarex.phonelive.moudel.friend

import android.os.Looper
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.until
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendCardViewModel
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User
import standin.backend.ConfigRoutes
import standin.backend.HobbyCard
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import android.content.Intent
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.gift.dialog.GiftOnlineFragment
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity

/** Friend cards (纯粹交友): the card editor's labels and rules, publishing a card and the card list. */
@RunWith(RobolectricTestRunner::class)
class FriendCardTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    /**
     * A sentence repeated three times gives a text long enough to be accepted, while "太短了" is
     * turned away below.
     */
    private val about = "喜欢打游戏，也喜欢周末去爬山和看电影，".repeat(3)

    @Before
    fun setUp() {
        server = AppRun.start()
        // Gender 2 is set here so that the card's user can be checked for "2" as a string.
        me = AppRun.signIn(server, server.users.create("13800000011").apply { nickname = "我"; status = 1; gender = 2 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun publishedCardIsListedWithItsLabelTextAndPhotos() {
        val vm = FriendCardViewModel()
        vm.getLabelList()
        val labels = vm.labelLiveData.await()!!
        // The labels arrive in the same order as the values of the server's label map.
        assertEquals(server.hobby.labels.values.toList(), labels.map { it.name })

        var published = false
        // Publishes under the second label with two photo URLs; the completion lambda only raises
        // the flag that until polls.
        vm.uploadCard(labels[1].id, about, mutableListOf("http://files/a.jpg", "http://files/b.jpg")) { published = true }
        until("publish") { published }

        val list = FriendViewModel()
        list.getSameFriendData(1)
        val page = list.sameFriendLiveData.await()
        assertTrue(page.isState)
        // The only card on page 1 is the one just published.
        val card = page.data.single()!!
        assertEquals(labels[1].name, card.label)
        assertEquals(about, card.about)
        assertEquals(listOf("http://files/a.jpg", "http://files/b.jpg"), card.photo.map { it.play })
        assertEquals(me.uid, card.user.uid)
        // The user's gender comes back as the string "2", not the number set on the server.
        assertEquals("2", card.user.gender)
    }

    @Test
    fun cardWithoutLabelShortTextOrPhotoIsNotSent() {
        val vm = FriendCardViewModel()
        val photos = mutableListOf("http://files/a.jpg")
        var sent = false
        // Each of the three uploads lacks one thing: the label (empty id), enough text, or any
        // photo.
        vm.uploadCard("", about, photos) { sent = true }
        vm.uploadCard("1", "太短了", photos) { sent = true }
        vm.uploadCard("1", about, mutableListOf()) { sent = true }
        // Idling, sleeping 200 ms and idling again gives any request the app did send time to run
        // and post its callback.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Neither a completion call nor a stored card means the editor's checks stopped all three
        // uploads.
        assertTrue(!sent && server.hobby.cards.isEmpty())
    }

    @Test
    fun serverRefusesCardWithUnknownLabel() {
        var published = false
        // Label "99" is not among the server's labels, so the server refuses the card even though
        // the local checks pass.
        FriendCardViewModel().uploadCard("99", about, mutableListOf("http://files/a.jpg")) { published = true }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!published && server.hobby.cards.isEmpty())
    }

    @Test
    fun editorShowsTheServersLabelsAndOpensTheRules() {
        val activity = Robolectric.buildActivity(EditFriendCardActivity::class.java).setup().get()
        assertEquals("我的交友卡", activity.binding.headerBar.titleText.text.toString())
        // The label list fills once the server's labels have loaded.
        until("labels") { activity.binding.resultList.adapter?.itemCount == server.hobby.labels.size }
        // The photo grid starts with the add slot alone.
        assertEquals(1, activity.binding.suggestionList.adapter?.itemCount)

        // The cancel button is the one that leads to the rules screen; nextStartedActivity reads
        // the intent it started.
        AppRun.tap(activity.binding.cancelButton)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FriendCardRuleActivity::class.java.name, next.component?.className)
    }

    @Test
    fun cardListGreetsOpensTheProfileAndSendsAGiftThatTheCardCounts() {
        val app = RuntimeEnvironment.getApplication()
        val other = server.users.create("13800000012").apply { nickname = "阿乙"; status = 1; gender = 1 }
        // The card is put on the server directly, with label id "2"; the row shows that label as
        // "颜控".
        server.hobby.cards += HobbyCard(other.uid, "2", about, listOf("http://files/a.jpg"), System.currentTimeMillis())
        // 100 in the wallet covers the gift sent later; the wallet assert expects 90 left
        // afterwards.
        server.friend.wallet[me.uid] = 100
        // As the main screen and the signed-in start do: the gift list of the config, the IM sign-in.
        ConfigViewModel().getConfig()
        until("gift list") { GiftDb.getGiftList().size == ConfigRoutes.gifts.size }
        // The gift is checked as an IM message from me to the other user, so the IM sign-in must
        // happen before the gift is sent.
        AppRun.imSignIn(server, me)

        // Nothing in the app opens the card list: started as its launcher would.
        fun open() = Robolectric.buildActivity(SameFriendActivity::class.java, Intent(app, SameFriendActivity::class.java)).setup().get()
        val activity = open()
        // This is a var because it is pointed at the reopened screen's list near the end.
        var list = activity.binding.recyclerView
        until("cards") { list.adapter?.itemCount == 1 }
        // Fetches row 0 afresh on each call, so it follows list after reassignment and any
        // rebinding.
        fun row(): View {
            return AppRun.row(list, 0)
        }
        // A new card has no gifts yet, so it shows "0人送礼物".
        assertEquals(listOf("阿乙", "颜控", "0人送礼物"), listOf(ResourceIds.tvNickname, ResourceIds.tvLabel, ResourceIds.tvGiftCount)
            .map { row().findViewById<TextView>(it).text.toString() })

        AppRun.tap(row().findViewById(ResourceIds.tvHello))
        val chat = shadowOf(activity).nextStartedActivity
        // The greet button opens the one-to-one chat, with the card owner's uid as userId.
        assertEquals(WordChatActivity::class.java.name to other.uid, chat.component?.className to chat.getStringExtra("userId"))
        AppRun.tap(row().findViewById(ResourceIds.ivAvatar))
        assertEquals(other.uid, shadowOf(activity).nextStartedActivity.getStringExtra(PersonalDetailActivity.KEY_PERSONAL_USERID))

        AppRun.tap(row().findViewById(ResourceIds.tvGift))
        // The gift button adds a GiftDialog to this activity, and its online gift page is a child
        // fragment.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single()
        val online = dialog.childFragmentManager.fragments.filterIsInstance<GiftOnlineFragment>().single()
        var hearts = -1
        // Polls until the gift list holds "爱心", keeping its index for the scroll and tap below.
        until("gifts") { online.giftListAdapter.data.indexOfFirst { it.name == "爱心" }.also { hearts = it } >= 0 }
        val gifts: RecyclerView = online.binding.recyclerView
        // Scrolling first makes sure the row is laid out, so AppRun.row can reach it before the
        // tap.
        gifts.scrollToPosition(hearts)
        shadowOf(Looper.getMainLooper()).idle()
        AppRun.tap(AppRun.row(gifts, hearts))
        AppRun.tap(dialog.materialDialog.findViewById(ResourceIds.tv_send))
        until("gift told") { server.zim.messages.values.any { it["senderUserID"] == me.uid && it["to"] == other.uid } }
        // Sending one "爱心" takes 10 from my 100 and credits the receiver with 10.
        assertEquals(90L to 10L, server.friend.wallet[me.uid] to server.friend.wallet[other.uid])

        // Opened again, the card counts the gift.
        list = open().binding.recyclerView
        // Waits for the reopened list to load and for the card to show the one gift.
        until("count") { (list.adapter?.itemCount ?: 0) > 0 && row().findViewById<TextView>(ResourceIds.tvGiftCount).text.toString() == "1人送礼物" }

        // Goes back to the first screen instance: tapping its empty-state text opens the card
        // editor.
        AppRun.tap(activity.binding.emptyText)
        assertEquals(EditFriendCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
