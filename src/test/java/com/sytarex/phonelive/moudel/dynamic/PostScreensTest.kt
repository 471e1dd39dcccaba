/*
 * Drives CreateDynamicActivity and ReportActivity against BackendServer's posts, reports and file
 * store, starting them either directly or through the screen that opens them. Record, camera and
 * media permissions are granted up front for the picker and recorder flows. Each test fills the
 * screen, taps submit, then polls until the server holds exactly one post or report and checks its
 * fields. Uploaded media is verified by looking up the bytes stored under the part of its URL
 * after "/files/".
 */
package com.sytarex.phonelive.moudel.dynamic

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import com.sytarex.phonelive.db.LocationDao
import com.sytarex.phonelive.moudel.dynamic.dialog.RecordingDialog
import com.sytarex.phonelive.moudel.dynamic.dialog.SendDynamicDialog
import com.sytarex.phonelive.moudel.dynamic.dialog.TopicSelectDialog
import com.sytarex.phonelive.moudel.report.ReportActivity
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity.Companion.toTopicDetailActivity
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /**
     * Polls up to 3000 times, draining the main looper before each check and sleeping 10 ms after
     * a miss; it gives up after roughly 30 s plus idle time.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(3000) {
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

        // okText opens the topic picker dialog, which is then found by its tag.
        tap(activity.binding.okText)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TopicSelectDialog") as TopicSelectDialog
        val topics = dialog.materialDialog.findViewById<RecyclerView>(ResourceIds.rv_topic)
        // Both seeded topics must be listed before a row is tapped.
        waitFor { (topics.adapter?.itemCount ?: 0) == 2 }
        // Row 1 is the second topic; the tag chip shows its name without the leading "#".
        tap(AppRun.row(topics, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("旅行", activity.binding.tagText.text.toString())

        activity.binding.inputEdit.setText("今天天气不错")
        tap(activity.binding.confirmText)
        waitFor { server.posts.posts.isNotEmpty() }

        val post = server.posts.posts.single()
        // Type 3 is a text post; visibility is 0, and city is empty because no location was taken.
        assertEquals(listOf("今天天气不错", 3, travel.id, 0, ""), listOf(post.content, post.type, post.topicId, post.visibility, post.city))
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
        // Waits until the reason list matches the server's reasons.
        waitFor { (reasons.adapter?.itemCount ?: 0) == server.posts.reasons.size }

        // Nothing is sent before a reason is chosen.
        tap(activity.binding.btnSubmit)
        // Clicks on one view closer than 400 ms (wall clock) apart are dropped.
        Thread.sleep(450)
        assertTrue(server.posts.reports.isEmpty())

        // Row 2 is sent as reasonId 3; in the photo test, row 0 gives 1.
        tap(AppRun.row(reasons, 2))
        AppRun.type(activity.binding.etDesc, "冒充他人")
        tap(activity.binding.btnSubmit)
        waitFor { server.posts.reports.isNotEmpty() }

        val report = server.posts.reports.single()
        assertEquals(listOf(author.uid, "1", post.id.toString(), 3, "冒充他人", "[]"),
            listOf(report.touid, report.module, report.targetId, report.reasonId, report.content, report.photo))
    }

    @Test
    fun picturesPickedForAPostAreUploadedThenPublished() {
        // The picker hands the chosen files' paths to the new-post screen (GroupFragment's picture choice).
        val app = RuntimeEnvironment.getApplication()
        // Each file is 64 bytes, all equal to its number (1 or 2), so a stored upload can be
        // matched to its source by its first byte.
        val paths = (1..2).map { n -> java.io.File(app.cacheDir, "pick$n.jpg").apply { writeBytes(ByteArray(64) { n.toByte() }) }.path }
        // The paths are passed in the extra named by CreateDynamicActivity.PHOTO_LIST_FILE_PATH.
        val intent = Intent(app, CreateDynamicActivity::class.java).putStringArrayListExtra(CreateDynamicActivity.PHOTO_LIST_FILE_PATH, ArrayList(paths))
        val activity = Robolectric.buildActivity(CreateDynamicActivity::class.java, intent).setup().get()
        activity.binding.inputEdit.setText("两张图")
        // The user takes the location: the chip shows the city (the last one known here) and the post carries it.
        LocationDao.saveCity("杭州")
        // cancelText takes the location, and the chip then shows the saved city.
        tap(activity.binding.cancelText)
        assertEquals("杭州", activity.binding.sendButton.text.toString())
        tap(activity.binding.confirmText)
        waitFor { server.posts.posts.isNotEmpty() }

        val post = server.posts.posts.single()
        // Type 1 is a picture post, here with two URL pairs.
        assertEquals(listOf("两张图", 1, 2, "杭州"), listOf(post.content, post.type, post.urls.size, post.city))
        // Each picture went to the upload host first; the post names what it stored.
        val stored = post.urls.map { (play, _) -> server.files.files[play.substringAfter("/files/")]!!.bytes.first() }
        // Sorted, so the order in which the uploads finish does not matter.
        assertEquals(listOf<Byte>(1, 2), stored.sorted())
    }

    /** The bytes a stored upload's URL names. */
    private fun stored(url: String) = server.files.files[url.substringAfter("/files/")]!!.bytes

    @Test
    fun aVoicePostIsRecordedUploadedAndPublishedFromTheTopicPage() {
        val topic = server.posts.addTopic("#唱歌")
        // Started from a host activity; the started intent is then opened as the topic page.
        AppRun.host().toTopicDetailActivity(topic.id)
        val page = AppRun.open<TopicDetailActivity>(AppRun.nextStarted())
        // The send button opens the choice dialog, and its voice entry starts
        // CreateDynamicActivity.
        tap(page.binding.ivSend)
        val choice = await { page.supportFragmentManager.fragments.filterIsInstance<SendDynamicDialog>().firstOrNull() }
        tap(choice.materialDialog.findViewById(ResourceIds.tv_voice))
        val create = AppRun.open<CreateDynamicActivity>(AppRun.nextStarted())
        // The voice entry opens the recorder at once.
        val recorder = await { create.supportFragmentManager.findFragmentByTag("RecordingDialog") as RecordingDialog? }
        // The same view starts and stops recording on successive taps.
        val hold = recorder.materialDialog.findViewById<android.view.View>(ResourceIds.iv_background)
        tap(hold)
        // 2048 known bytes, later compared byte for byte with the upload.
        val voice = ByteArray(2048) { (it % 251).toByte() }
        AppRun.speak(voice)
        // The recorder takes the length from the wall clock and refuses less than 3 s.
        Thread.sleep(3200)
        tap(hold)
        // Once a long-enough recording stops, the hint switches to the playback prompt.
        assertEquals("点击试听", recorder.materialDialog.findViewById<android.widget.TextView>(ResourceIds.tv_state_hint).text.toString())
        // iv_ok hands the recording to the new-post screen.
        tap(recorder.materialDialog.findViewById(ResourceIds.iv_ok))
        create.binding.inputEdit.setText("听我唱")
        tap(create.binding.confirmText)

        val post = await { server.posts.posts.singleOrNull() }
        // Type 4 is a voice post; it carries the topic that the screen was opened from.
        assertEquals(listOf("听我唱", 4, topic.id), listOf(post.content, post.type, post.topicId))
        assertTrue(post.urls.single().first.endsWith(".mp3"))
        assertTrue(voice.contentEquals(stored(post.urls.single().first)))
        AppRun.awaitToast("发布成功")
        // The screen closes after the success toast.
        assertTrue(AppRun.until { create.isFinishing })
    }

    @Test
    fun aVideoPickedOnTheNewPostScreenIsUploadedWithItsCover() {
        val create = AppRun.open(CreateDynamicActivity::class.java)
        tap(create.binding.imageIcon)
        // pickVideo returns the picked file: 4096 bytes, each its index mod 7.
        val clip = AppRun.pickVideo("clip.mp4", ByteArray(4096) { (it % 7).toByte() })
        create.binding.inputEdit.setText("看视频")
        tap(create.binding.confirmText)

        val post = await { server.posts.posts.singleOrNull() }
        assertEquals(listOf("看视频", 2), listOf(post.content, post.type))
        // The single pair holds the video URL and its cover URL.
        val (play, thumb) = post.urls.single()
        assertTrue(clip.readBytes().contentEquals(stored(play)))
        // The cover is uploaded as a separate .jpg.
        assertTrue(thumb.endsWith(".jpg") && stored(thumb).isNotEmpty())
        AppRun.awaitToast("发布成功")
    }

    @Test
    fun aReportCarriesAnUploadedPhoto() {
        val author = server.users.create("13800000002").apply { nickname = "作者"; status = 1 }
        val post = server.posts.addPost(author.uid, 1, "图")
        AppRun.host().toReportActivity(ReportActivity.MODULE_DYNAMIC, "1", post.id.toString(), author.uid)
        val report = AppRun.open<ReportActivity>(AppRun.nextStarted())
        val photos = report.binding.rvPhoto
        // Row 0 of the photo list is the picking slot; after one pick the list holds 2 items.
        tap(AppRun.row(photos, 0).findViewById(ResourceIds.ivPhoto))
        AppRun.pickPhoto("evidence.png")
        await { photos.adapter?.itemCount?.takeIf { it == 2 } }

        val reasons = report.binding.rvReason
        await { reasons.adapter?.itemCount?.takeIf { it == server.posts.reasons.size } }
        tap(AppRun.row(reasons, 0))
        AppRun.type(report.binding.etDesc, "盗用我的照片")
        tap(report.binding.btnSubmit)

        val sent = await { server.posts.reports.singleOrNull() }
        assertEquals(listOf(1, "盗用我的照片"), listOf(sent.reasonId, sent.content))
        // photo is a JSON array holding one quoted URL; stripping the brackets and quotes leaves
        // the URL.
        val url = sent.photo.removeSurrounding("[\"", "\"]")
        // The URL points at this server and names a stored, non-empty file.
        assertTrue(url.startsWith(server.baseUrl) && stored(url).isNotEmpty())
    }
}
