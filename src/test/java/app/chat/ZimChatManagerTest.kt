/*
 * Runs ZimChatManager against the IM relay of BackendServer. User 1001 signs in, sends a text to
 * 1002, gets one back through the relay, and then reads both from history.
 */
package app.chat

import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.db.UserEntity
import im.zego.zim.entity.ZIMTextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/** Two users chat through the app's ZimChatManager and the IM relay of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZimChatManagerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // AppRun.start signs out any signed-in user, so saveUser has to come after it and before
        // init.
        server = AppRun.start()
        val app = RuntimeEnvironment.getApplication()
        UserManager.saveUser(UserEntity().apply { uid = "1001"; nickname = "甲" })
        ZimChatManager.init(app)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    @Test
    fun textGoesBothWays() {
        ZimChatManager.login2()
        var received: String? = null
        ZimChatManager.addPeerMessageListener { list, from -> if (from == "1002") received = (list[0] as ZIMTextMessage).message }

        var sent: Int? = null
        ZimChatManager.sendTextMessage("1002", "你好", sendFun = {}, resultFun = { _, ok -> sent = ok })
        // await runs the main looper until the result callback has set sent; the test expects 1.
        assertEquals(1, await { sent })

        server.zim.sendText("1002", "1001", "你也好")
        assertEquals("你也好", await { received })

        var history: List<String>? = null
        ZimChatManager.queryHistoryMessages("1002", null) { _, _, list, _ -> history = list.map { (it as ZIMTextMessage).message } }
        // History gives the sent text first and the received one second.
        assertEquals(listOf("你好", "你也好"), await { history })
    }
}
