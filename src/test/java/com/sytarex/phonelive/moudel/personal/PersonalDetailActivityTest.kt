/*
 * Opens PersonalDetailActivity for a uid and checks either server state or the next Intent
 * Robolectric recorded after a tap. Another user's profile is checked for counts, labels, skill
 * card, follow, like, chat, report, gifts and album. One's own profile hides the bottom bar, and
 * its more button leads to editing. Gift tests fill GiftDb through ConfigViewModel and sign me
 * into IM before the profile is opened.
 */
package com.sytarex.phonelive.moudel.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.dialog.MineSkillDialog
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.gift.dialog.GiftOnlineFragment
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.personal.dialog.PersonalMoreDialog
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
import standin.backend.ConfigRoutes
import standin.backend.Game
import standin.backend.ProfileRoutes
import standin.backend.User

/** The profile screen as a user meets it: started by its launcher, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailActivityTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var other: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
        other = server.users.create("13800000002").apply { nickname = "阿乙"; status = 1; gender = 2; signature = "爱打游戏" }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun open(uid: String): PersonalDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity::class.java)
            .putExtra(PersonalDetailActivity.KEY_PERSONAL_USERID, uid)
        val activity = Robolectric.buildActivity(PersonalDetailActivity::class.java, intent).setup().get()
        // A non-empty nickname marks the profile data as arrived; views loaded by other requests
        // still need their own await.
        await { activity.binding.tvNickname.text.toString().takeIf { it.isNotEmpty() } }
        return activity
    }

    @Test
    fun profileShowsCountsLabelsAndSkillCardAndFollowsFromItsButton() {
        // follows maps a uid to the uids it follows: other follows me, so other's profile shows
        // follow count 1 and fan count 0.
        server.users.follows[other.uid] = linkedSetOf(me.uid)
        server.friend.games += Game(1, "游戏1")
        server.friend.addSkill(other.uid, 1) { price = 30 }
        val activity = open(other.uid)
        val b = activity.binding
        assertEquals(listOf("阿乙", "ID:${other.uid}", "1", "0", "爱打游戏"),
            listOf(b.tvNickname, b.tvUserId, b.tvFollowCount, b.tvFansCount, b.tvSignature).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.layoutBottom.visibility)
        // The first label reads the fan count, which is 0 here.
        assertEquals("0粉丝", (b.rvLabel.adapter as com.sytarex.phonelive.moudel.personal.adapter.UserLabelAdapter).data.first())
        assertEquals(listOf("游戏1", "30", View.VISIBLE), listOf(b.layoutSkill.tvSkillName.text.toString(),
            b.layoutSkill.tvSkillPrice.text.toString(), b.layoutSkill.btnOrder.visibility))
        // The follow text arrives after its own lookup, hence the wait.
        assertEquals("关注", await { b.tvFollow.text.toString().takeIf { it.isNotEmpty() } })

        // Since other already follows me, following back turns the button into the mutual label;
        // the second tap unfollows and brings back "关注".
        tap(b.tvFollow)
        assertEquals("互相关注", await { b.tvFollow.text.toString().takeIf { it != "关注" } })
        assertEquals(true, me.uid in server.users.follows[other.uid].orEmpty() && other.uid in server.users.follows[me.uid].orEmpty())
        tap(b.tvFollow)
        await { b.tvFollow.text.toString().takeIf { it == "关注" } }
        assertEquals(false, other.uid in server.users.follows[me.uid].orEmpty())
    }

    @Test
    fun likeChatAndReportFromTheProfile() {
        val activity = open(other.uid)
        val b = activity.binding
        tap(b.tvLike)
        assertEquals("1", await { b.tvLike.text.toString().takeIf { it == "1" } })
        // User likes are stored under the key made of 4 and the user's uid.
        assertEquals(setOf(me.uid), ProfileRoutes.store(server).likes["4:${other.uid}"])

        tap(b.btnChat)
        val chat = shadowOf(activity).nextStartedActivity
        // The extra holding the nickname is found by its value, so its key is not assumed.
        assertEquals("WordChatActivity" to "阿乙", chat.component!!.shortClassName.substringAfterLast('.') to
            chat.extras!!.keySet().map { chat.extras!!.get(it) }.first { it == "阿乙" })

        tap(b.ivMore)
        val more = activity.supportFragmentManager.fragments.filterIsInstance<PersonalMoreDialog>().single()
        tap(more.materialDialog.findViewById(ResourceIds.tv_report))
        val report = shadowOf(activity).nextStartedActivity
        assertEquals("ReportActivity" to other.uid, report.component!!.shortClassName.substringAfterLast('.') to report.getStringExtra("userId"))
    }

    @Test
    fun ownProfileOffersEditInsteadOfTheBottomBar() {
        val activity = open(me.uid)
        val b = activity.binding
        assertEquals(listOf(View.GONE, "还没有更新简介~", "我的相册"), listOf(b.layoutBottom.visibility, b.tvSignature.text.toString(), b.tvAlbumTitle.text.toString()))
        // isShown is false whether a view itself is hidden or any of its parents is.
        assertEquals(listOf(false, false, false), listOf(b.tvFollow, b.ivGift, b.btnChat).map { it.isShown })   // no following, gifts or chats with oneself
        tap(b.ivMore)
        // On one's own profile ivMore launches an activity instead of opening PersonalMoreDialog.
        assertEquals("EditInfoNewActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun skillCardOpensTheSkillPageTheOrderAndTheListOfAllSkills() {
        ZimChatManager.init(RuntimeEnvironment.getApplication())   // as MyApplication's services do: the follow state marks the chat
        server.friend.games += Game(1, "游戏1")
        server.friend.games += Game(2, "游戏2")
        val first = server.friend.addSkill(other.uid, 1) { price = 30 }
        val second = server.friend.addSkill(other.uid, 2) { price = 50 }
        val activity = open(other.uid)
        val card = activity.binding.layoutSkill
        // "共2个" confirms that both skills loaded before the card is tapped.
        await { card.tvSkillCount.text.toString().takeIf { it == "共2个" } }
        // Each launch is read as its short class name plus the "usId" extra, which carries the
        // skill id.
        fun started() = shadowOf(activity).nextStartedActivity.let { it.component!!.shortClassName.substringAfterLast('.') to it.getStringExtra("usId") }
        tap(card.clSkillCard)
        assertEquals("GameHomeActivity" to first.id.toString(), started())
        AppRun.scrollTo(card.btnOrder)   // the page's foot: the header scrolls up under the finger
        tap(card.btnOrder)
        assertEquals("SureOrderActivity" to first.id.toString(), started())

        tap(card.tvMoreSkill)
        val dialog = await { activity.supportFragmentManager.fragments.filterIsInstance<MineSkillDialog>().firstOrNull() }
        val list = dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.rvPersonalSkillList)
        assertEquals("TA的技能" to 2, dialog.materialDialog.findViewById<TextView>(ResourceIds.name).text.toString() to list.adapter!!.itemCount)
        // Rows are picked by the skill name they show, so the list order is not assumed.
        val row = (0 until 2).map { AppRun.row(list, it) }
            .single { it.findViewById<TextView>(ResourceIds.tvName).text.toString() == "游戏2" }
        tap(row.findViewById(ResourceIds.btnOrder))
        assertEquals("SureOrderActivity" to second.id.toString(), started())
    }

    private fun sendHeartsFromTheProfile(): PersonalDetailActivity {
        ConfigViewModel().getConfig()
        // Waits until GiftDb holds as many gifts as ConfigRoutes defines, so the gift list has
        // what it needs.
        await { GiftDb.getGiftList().size.takeIf { it == ConfigRoutes.gifts.size } }
        // Signs me into IM so the gift notice can be found in server.zim.messages.
        AppRun.imSignIn(server, me)
        val activity = open(other.uid)
        tap(activity.binding.ivGift)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single()
        val online = dialog.childFragmentManager.fragments.filterIsInstance<GiftOnlineFragment>().single()
        val hearts = await { online.giftListAdapter.data.indexOfFirst { it.name == "爱心" }.takeIf { it >= 0 } }
        val list: RecyclerView = online.binding.recyclerView
        // Scrolling and idling lays the row out before AppRun.row looks it up.
        list.scrollToPosition(hearts)
        shadowOf(Looper.getMainLooper()).idle()
        tap(AppRun.row(list, hearts))
        tap(dialog.materialDialog.findViewById(ResourceIds.tv_send))
        return activity
    }

    @Test
    fun aGiftFromTheProfileIsChargedAndTold() {
        // With 100 diamonds, one heart leaves 90 with the sender and gives 10 to the receiver.
        server.friend.wallet[me.uid] = 100
        sendHeartsFromTheProfile()
        val told = await { server.zim.messages.values.firstOrNull { it["senderUserID"] == me.uid && it["to"] == other.uid } }
        assertEquals(" 送你 1个爱心", told["message"])
        assertEquals(90L to 10L, server.friend.wallet[me.uid] to server.friend.wallet[other.uid])
    }

    @Test
    fun aGiftBeyondTheDiamondsSendsNothing() {
        // 5 diamonds is less than the heart's cost of 10, so nothing is charged or recorded, and
        // no message is sent.
        server.friend.wallet[me.uid] = 5
        sendHeartsFromTheProfile()
        // Gives a refused send time to settle before checking that nothing changed.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5L, server.friend.wallet[me.uid])
        assertEquals(0, ProfileRoutes.store(server).giftRecords.size)
        assertEquals(true, server.zim.messages.isEmpty())
    }

    @Test
    fun anotherUsersAlbumShowsOnTheProfileAndOpensTheirAlbumPage() {
        // The other user put two photos into their album (as their album page uploads them).
        server.users.newToken(other)
        // The upload goes through the server's own route handler with other's token, because the
        // app is signed in as me.
        val upload = server.routes.find("POST", "h/app/personage/myAlbumUpload")!!.handler
        upload(standin.backend.Call(server, "POST", "h/app/personage/myAlbumUpload", emptyMap(), mapOf("token" to other.token),
            standin.backend.Json.write(mapOf("photo" to "[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]")).toByteArray(), "application/json"))
        val activity = open(other.uid)
        val b = activity.binding
        val photos = await { (b.rvPhoto.adapter as com.sytarex.phonelive.moudel.personal.adapter.PersonalPhotoAdapter).data.takeIf { it.isNotEmpty() } }
        // Photos show newest first: b, uploaded second in the array, comes before a.
        assertEquals(listOf("http://127.0.0.1/b.jpg", "http://127.0.0.1/a.jpg"), photos.map { it.play })
        assertEquals(listOf(View.VISIBLE, "TA的相册"), listOf(b.groupAlbum.visibility, b.tvAlbumTitle.text.toString()))

        tap(b.tvAlbumTitle)
        val album = shadowOf(activity).nextStartedActivity
        // The album page gets the owner's uid in the "touId" extra.
        assertEquals("AlbumEditActivity" to other.uid, album.component!!.shortClassName.substringAfterLast('.') to album.getStringExtra("touId"))
    }
}
