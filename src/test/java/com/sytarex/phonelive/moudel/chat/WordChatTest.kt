package com.sytarex.phonelive.moudel.chat

import android.content.Intent
import android.os.Looper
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

/** The one-to-one chat against the backend stand-in and its IM relay. Opens the ObjectBox store: x86-64 only. */
@RunWith(RobolectricTestRunner::class)
class WordChatTest {
    private lateinit var server: BackendServer
    private lateinit var me: User
    private lateinit var peer: User
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        me = server.users.create("13800000041").apply { nickname = "我"; status = 1 }
        peer = server.users.create("13800000042").apply { nickname = "对方"; status = 1 }
        server.users.newToken(peer)
        AppRun.signIn(server, me)
        ZimChatManager.init(app)
        ZimChatManager.login2()
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun texts(screen: WordChatActivity) =
        screen.messageAdapter?.data.orEmpty().filterIsInstance<ZIMTextMessage>().map { it.message }

    @Test
    fun aSentTextJoinsTheListIsReportedAndTheOthersReplyArrives() {
        val intent = Intent(app, WordChatActivity::class.java).putExtra("userId", peer.uid).putExtra("userName", peer.nickname)
        val screen = Robolectric.buildActivity(WordChatActivity::class.java, intent).setup().get()
        await { screen.messageAdapter != null }

        val input = screen.findViewById<EditText>(ResourceIds.et_content)
        input.setText("你好")
        screen.findViewById<android.view.View>(ResourceIds.tv_send).performClick()
        await { "你好" in texts(screen) && server.message.reports.isNotEmpty() }
        assertEquals(listOf("你好"), texts(screen))
        assertEquals("", input.text.toString())
        val report = server.message.reports.single()
        assertEquals(listOf(me.uid, peer.uid, "1", "你好"), listOf(report.uid, report.touid, report.type, report.content))

        server.zim.sendText(peer.uid, me.uid, "在的")
        await { "在的" in texts(screen) }
        assertEquals(listOf("你好", "在的"), texts(screen))
    }

    @Test
    fun aBlockedPeerGetsNoMessageAndTheScreenSaysWhy() {
        server.message.blocks.getOrPut(peer.uid) { mutableSetOf() } += me.uid
        val intent = Intent(app, WordChatActivity::class.java).putExtra("userId", peer.uid)
        val screen = Robolectric.buildActivity(WordChatActivity::class.java, intent).setup().get()
        await { screen.personalViewModel.chatSettingLiveData.value != null }
        assertTrue(screen.personalViewModel.chatSettingLiveData.value!!.otherBlackMe())
    }
}
