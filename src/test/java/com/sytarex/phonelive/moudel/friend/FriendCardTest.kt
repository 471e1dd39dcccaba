package com.sytarex.phonelive.moudel.friend

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sytarex.phonelive.AppRun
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.User

/** Friend cards (纯粹交友): the card editor's labels and rules, publishing a card and the card list. Opens the ObjectBox store: x86-64 only. */
@RunWith(RobolectricTestRunner::class)
class FriendCardTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private val about = "喜欢打游戏，也喜欢周末去爬山和看电影，".repeat(3)

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000011").apply { nickname = "我"; status = 1; gender = 2 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun until(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    private fun <T> LiveData<T>.await(): T {
        var v: T? = null
        until("a posted value") { value?.also { v = it } != null }
        return v!!
    }

    @Test
    fun publishedCardIsListedWithItsLabelTextAndPhotos() {
        val vm = FriendCardViewModel()
        vm.getLabelList()
        val labels = vm.labelLiveData.await()!!
        assertEquals(server.hobby.labels.values.toList(), labels.map { it.name })

        var published = false
        vm.uploadCard(labels[1].id, about, mutableListOf("http://files/a.jpg", "http://files/b.jpg")) { published = true }
        until("publish") { published }

        val list = FriendViewModel()
        list.getSameFriendData(1)
        val page = list.sameFriendLiveData.await()
        assertTrue(page.isState)
        val card = page.data.single()!!
        assertEquals(labels[1].name, card.label)
        assertEquals(about, card.about)
        assertEquals(listOf("http://files/a.jpg", "http://files/b.jpg"), card.photo.map { it.play })
        assertEquals(me.uid, card.user.uid)
        assertEquals("2", card.user.gender)
    }

    @Test
    fun cardWithoutLabelShortTextOrPhotoIsNotSent() {
        val vm = FriendCardViewModel()
        val photos = mutableListOf("http://files/a.jpg")
        var sent = false
        vm.uploadCard("", about, photos) { sent = true }
        vm.uploadCard("1", "太短了", photos) { sent = true }
        vm.uploadCard("1", about, mutableListOf()) { sent = true }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!sent && server.hobby.cards.isEmpty())
    }

    @Test
    fun serverRefusesCardWithUnknownLabel() {
        var published = false
        FriendCardViewModel().uploadCard("99", about, mutableListOf("http://files/a.jpg")) { published = true }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!published && server.hobby.cards.isEmpty())
    }

    @Test
    fun editorShowsTheServersLabelsAndOpensTheRules() {
        val activity = Robolectric.buildActivity(EditFriendCardActivity::class.java).setup().get()
        assertEquals("我的交友卡", activity.binding.headerBar.titleText.text.toString())
        until("labels") { activity.binding.resultList.adapter?.itemCount == server.hobby.labels.size }
        // The photo grid starts with the add slot alone.
        assertEquals(1, activity.binding.suggestionList.adapter?.itemCount)

        activity.binding.cancelButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FriendCardRuleActivity::class.java.name, next.component?.className)
    }
}
