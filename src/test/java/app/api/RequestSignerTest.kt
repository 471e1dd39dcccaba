/*
 * Checks that signJsonBody returns a stamp, a sign and the body it signed, and that getSign over
 * the fields parsed from that body gives the same sign. setUp installs JsonTypeAdapter, opens the
 * store and sets the application, as AppRun.start does, before anything is signed.
 */
package app.api

import app.json.JsonTypeAdapter
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.message.bean.RequestOpenChatPage
import com.sytarex.phonelive.utils.getSign
import json.JsonHelper
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stamp and sign headers the app sends: the sign covers the JSON body that is sent. */
@RunWith(RobolectricTestRunner::class)
class RequestSignerTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        JsonHelper.setTypeAdapters(setOf(JsonTypeAdapter()))
        ObjectBox.init(app)
        appsupport.application = app
    }

    /**
     * Writes the body into an okio Buffer to read back the exact text that goes on the wire.
     */
    private fun text(body: okhttp3.RequestBody) = Buffer().also { body.writeTo(it) }.readUtf8()

    @Test
    fun signCoversTheSentBodyAndChangesWithIt() {
        val (stamp, sign, body) = RequestOpenChatPage().apply { touid = "1002" }.signJsonBody()
        val sent = text(body)
        assertTrue(sent.contains("\"touid\":\"1002\""))
        @Suppress("UNCHECKED_CAST")
        val params = JsonHelper.moshi.adapter(Map::class.java).fromJson(sent) as Map<String, Any>
        assertEquals(params.getSign(stamp), sign)
        // A changed field and a stamp one higher must each give a different sign.
        assertNotEquals(sign, (params + ("touid" to "1003")).getSign(stamp))
        assertNotEquals(sign, params.getSign(stamp + 1))
    }
}
