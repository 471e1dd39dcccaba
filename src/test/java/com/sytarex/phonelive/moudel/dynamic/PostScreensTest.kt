package com.sytarex.phonelive.moudel.dynamic

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.moudel.dynamic.dialog.TopicSelectDialog
import com.sytarex.phonelive.moudel.report.ReportActivity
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

/** The new-post and report screens, started directly, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostScreensTest {
    private lateinit var server: BackendServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = AppRun.start()
        me = AppRun.signIn(server, server.users.create("13800000001").apply { nickname = "我"; status = 1 })
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun textPostIsPublishedIntoThePickedTopicForEveryone() {
        server.posts.addTopic("#日常")
        val travel = server.posts.addTopic("#旅行")
        val activity = Robolectric.buildActivity(CreateDynamicActivity::class.java).setup().get()

        activity.binding.okText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TopicSelectDialog") as TopicSelectDialog
        val topics = dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.rv_topic)
        waitFor { (topics.adapter?.itemCount ?: 0) == 2 }
        topics.measure(0, 0)
        topics.layout(0, 0, 1080, 1920)
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("旅行", activity.binding.tagText.text.toString())

        activity.binding.inputEdit.setText("今天天气不错")
        activity.binding.confirmText.performClick()
        waitFor { server.posts.posts.isNotEmpty() }

        val post = server.posts.posts.single()
        assertEquals(listOf("今天天气不错", 3, travel.id, 0), listOf(post.content, post.type, post.topicId, post.visibility))
        assertEquals(me.uid, post.uid)
    }

    @Test
    fun reportOfAPostSendsTheChosenReason() {
        val author = server.users.create("13800000002").apply { nickname = "作者"; status = 1 }
        val post = server.posts.addPost(author.uid, 1, "图")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("moduleType", ReportActivity.MODULE_DYNAMIC).putExtra("dynamicType", "1")
            .putExtra("moduleId", post.id.toString()).putExtra("userId", author.uid)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val reasons = activity.binding.rvReason
        waitFor { (reasons.adapter?.itemCount ?: 0) == server.posts.reasons.size }

        // Nothing is sent before a reason is chosen.
        activity.binding.btnSubmit.performClick()
        // Clicks on one view closer than 400 ms (wall clock) apart are dropped.
        Thread.sleep(450)
        assertTrue(server.posts.reports.isEmpty())

        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 1920)
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.binding.etDesc.setText("冒充他人")
        activity.binding.btnSubmit.performClick()
        waitFor { server.posts.reports.isNotEmpty() }

        val report = server.posts.reports.single()
        assertEquals(listOf(author.uid, "1", post.id.toString(), 3, "冒充他人"),
            listOf(report.touid, report.module, report.targetId, report.reasonId, report.content))
    }

    @Test
    fun picturesPickedForAPostAreUploadedThenPublished() {
        // The picker hands the chosen files' paths to the new-post screen (GroupFragment's picture choice).
        val app = RuntimeEnvironment.getApplication()
        val paths = (1..2).map { n -> java.io.File(app.cacheDir, "pick$n.jpg").apply { writeBytes(ByteArray(64) { n.toByte() }) }.path }
        val intent = Intent(app, CreateDynamicActivity::class.java).putStringArrayListExtra(CreateDynamicActivity.PHOTO_LIST_FILE_PATH, ArrayList(paths))
        val activity = Robolectric.buildActivity(CreateDynamicActivity::class.java, intent).setup().get()
        activity.binding.inputEdit.setText("两张图")
        activity.binding.confirmText.performClick()
        waitFor { server.posts.posts.isNotEmpty() }

        val post = server.posts.posts.single()
        assertEquals(listOf("两张图", 1, 2), listOf(post.content, post.type, post.urls.size))
        // Each picture went to the upload host first; the post names what it stored.
        val stored = post.urls.map { (play, _) -> server.files.files[play.substringAfter("/files/")]!!.bytes.first() }
        assertEquals(listOf<Byte>(1, 2), stored.sorted())
    }
}
