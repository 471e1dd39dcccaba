/*
 * Checks the interaction-message screen, the message settings menu, the delete-all confirmation
 * dialog and the two call screens with no backend at all. setUp only initialises the ObjectBox
 * store and sets appsupport.application. Each test builds a host activity with Robolectric, shows
 * the dialog in its fragment manager, and idles the main looper after every show and tap, so
 * fragment transactions and click handlers have run before the assertions. Callbacks are counted
 * or collected in local variables to show which choices reach the caller.
 */
package com.sytarex.phonelive.moudel.message

import com.sytarex.phonelive.AppRun
import android.os.Looper
import android.widget.TextView
import app.res.ResourceIds
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.chat.InteractiveMessageActivity
import com.sytarex.phonelive.moudel.message.dialog.ConversationDeleteDialog
import com.sytarex.phonelive.moudel.message.dialog.MessageSettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message screens and dialogs of the message tab, started directly. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ObjectBox.init(app)
        appsupport.application = app as android.app.Application
    }

    /**
     * Runs every pending main-looper task. Dialog fragment show and dismiss are committed through
     * it, so checks after a show or a tap need it first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interactionMessagesShowTheirTitleAndCloseOnBack() {
        val screen = Robolectric.buildActivity(InteractiveMessageActivity::class.java).setup().get()
        assertEquals("互动消息", screen.findViewById<TextView>(ResourceIds.titleText).text.toString())
        AppRun.tap(screen.findViewById<android.view.View>(ResourceIds.backButton))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun messageMenuNamesTheAggregationStateAndHandsEachChoiceOn() {
        val host = Robolectric.buildActivity(InteractiveMessageActivity::class.java).setup().get()
        // Aggregation is stored as on before the menu is shown, so the label read below is the one
        // for that state.
        KVDao.putKVBooleanValue("AGGREGATE", true)
        var ignored = 0
        var pushSettings = 0
        val dialog = MessageSettingDialog().apply {
            ignoreCallBack = { ignored++ }
            pushSettingCallBack = { pushSettings++ }
        }
        dialog.show(host.supportFragmentManager, "menu")
        idle()
        // materialDialog is the window holding the menu items; its isShowing tells whether a
        // choice closed the menu.
        val window = dialog.materialDialog
        assertEquals("展开未关注人消息", window.findViewById<TextView>(ResourceIds.tvAggregate).text.toString())

        // Push settings leave the menu open; ignoring unread closes it.
        AppRun.tap(window.findViewById<TextView>(ResourceIds.tvMessageSet))
        idle()
        assertEquals(1, pushSettings)
        assertTrue(window.isShowing)
        AppRun.tap(window.findViewById<TextView>(ResourceIds.tvIgnore))
        idle()
        assertEquals(1, ignored)
        assertFalse(window.isShowing)
    }

    @Test
    fun deletingAllConversationsAsksFirstAndOnlyConfirmReportsBack() {
        val host = Robolectric.buildActivity(InteractiveMessageActivity::class.java).setup().get()
        val answers = mutableListOf<Pair<Int, String>>()
        // Both dialogs append to the same answers list, so the final check also proves that the
        // cancelled dialog added nothing.
        val cancelled = ConversationDeleteDialog().apply { setCallBack { code, text -> answers += code to text } }
        cancelled.show(host.supportFragmentManager, "cancel")
        idle()
        AppRun.tap(cancelled.dialog!!.findViewById<TextView>(ResourceIds.tvCancel))
        idle()
        assertTrue(answers.isEmpty())
        // Cancel must both skip the callback and remove the fragment, so a lookup by its tag finds
        // nothing.
        assertNull(host.supportFragmentManager.findFragmentByTag("cancel"))

        val confirmed = ConversationDeleteDialog().apply { setCallBack { code, text -> answers += code to text } }
        confirmed.show(host.supportFragmentManager, "confirm")
        idle()
        AppRun.tap(confirmed.dialog!!.findViewById<TextView>(ResourceIds.tvConfirm))
        idle()
        // Confirm reports exactly once, with code 0 and an empty text.
        assertEquals(listOf(0 to ""), answers)
    }

    @Test
    fun theCallScreensStartAsTheEmptyScreensTheCodeMakesThem() {
        // Each call screen is only checked to start without finishing and to inflate some content.
        for (type in listOf(com.sytarex.phonelive.moudel.chat.VideoChatActivity::class.java, com.sytarex.phonelive.moudel.chat.VoiceChatActivity::class.java)) {
            val screen = Robolectric.buildActivity(type).setup().get()
            assertFalse(screen.isFinishing)
            assertTrue(screen.findViewById<android.view.ViewGroup>(android.R.id.content).childCount > 0)
        }
    }
}
