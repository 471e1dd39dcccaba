package com.sytarex.phonelive

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.chat.AudioController
import app.chat.UserManager
import app.chat.ZimChatManager
import app.json.JsonTypeAdapter
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import json.JsonHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import standin.backend.User
import java.io.File
import java.time.Duration

/** What the tests share: the app set up as MyApplication does against the backend stand-in, sign-in, taps, waits. */
object AppRun {
    /** Starts the backend stand-in and points the settings and the API client at it (no store: runs on any CPU). */
    fun serve(): BackendServer {
        val server = BackendServer.start(0)
        AppConfig.apiBaseUrl = server.baseUrl
        AppConfig.testApiBaseUrl = server.baseUrl
        AppConfig.contentCheckBaseUrl = server.baseUrl
        JsonHelper.setTypeAdapters(setOf(JsonTypeAdapter()))
        // The refresh layouts' header and footer, as MyApplication.initRefreshLayout sets them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        ApiClient.configure { it.debug = AppConfig.isDebug; it.debugUrl = AppConfig.testApiBaseUrl; it.releaseUrl = AppConfig.apiBaseUrl }
        // PictureSelector refuses a gallery opened within 600 ms (SystemClock) of the last one; its last time outlives
        // a test while Robolectric's clock starts again at 100 ms in each, so a gallery opened early would be refused.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        return server
    }

    /** [serve], then the rest of what MyApplication.onCreate does (opens the store); starts signed out. */
    fun start(): BackendServer {
        val server = serve()
        val app = RuntimeEnvironment.getApplication()
        ObjectBox.init(app)
        appsupport.application = app
        cn.jpush.android.api.JPushInterface.init(app)
        if (UserManager.isLoggedIn()) UserManager.logout()
        return server
    }

    fun stop(server: BackendServer) {
        // Answers still on their way (uploads, IM results, timers) land while this test's screens exist, not in the
        // next test's set-up, where they found no application.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        if (UserManager.isLoggedIn()) UserManager.logout()
        // The signed-out user reaches its observers here: a value still posted when the test ends would hold back
        // every later one.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A finished account on the server, signed in on this device. */
    fun signIn(server: BackendServer, phone: String): User =
        signIn(server, server.users.create(phone).apply { nickname = "用户$phone".take(8); status = 1 })

    /** [user], made on the server, gets a token and is signed in on this device. */
    fun signIn(server: BackendServer, user: User): User {
        server.users.newToken(user)
        return use(user)
    }

    /** Signs in on this device [user], who has a token already (switching between users). */
    fun use(user: User): User {
        UserManager.saveUser(UserEntity().apply { uid = user.uid; token = user.token; nickname = user.nickname; status = 1 })
        return user
    }

    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /** A tap as a finger makes it: a down and an up touch at the view's centre, sent to its window's root view, so the
     *  view that is really there answers (after the click guard's 400 ms, which reads the wall clock, not the looper's).
     *  An AssertionError names the view when it is not shown, has no size, its centre is off the screen or another view
     *  takes the touch; a test scrolls a view into sight first ([scrollTo]). */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val name = nameOf(v)
        if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("no user can tap $name: shown ${v.isShown}, ${v.width}x${v.height}")
        val screen = v.resources.displayMetrics
        val root = v.rootView
        val inRoot = IntArray(2).also { v.getLocationInWindow(it) }
        val x = inRoot[0] + v.width / 2f
        val y = inRoot[1] + v.height / 2f
        // Where the window stands: the window manager keeps a popup placed past an edge on the screen (Robolectric's
        // does not move it).
        val window = IntArray(2).also { root.getLocationOnScreen(it) }
        val sx = window[0].coerceIn(0, maxOf(0, screen.widthPixels - root.width)) + x.toInt()
        val sy = window[1].coerceIn(0, maxOf(0, screen.heightPixels - root.height)) + y.toInt()
        if (sx !in 0 until screen.widthPixels || sy !in 0 until screen.heightPixels || x >= root.width || y >= root.height)
            throw AssertionError("no user can tap $name: its centre ($sx, $sy) is off the ${screen.widthPixels}x${screen.heightPixels} screen")
        lastTaps[v]?.let { Thread.sleep((it + 450 - System.currentTimeMillis()).coerceAtLeast(0)) }
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
        val taken = root.dispatchTouchEvent(down)
        val taker = if (taken) takerIn(root) else null
        val up = MotionEvent.obtain(time, time + 50, if (taker === v) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL, x, y, 0)
        root.dispatchTouchEvent(up)
        down.recycle(); up.recycle()
        lastTaps[v] = System.currentTimeMillis()
        if (taker !== v) throw AssertionError("no user can tap $name: " + (taker?.let { "${nameOf(it)} takes the touch" } ?: "nothing answers a touch there"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user types [text] into the field [v]: a tap on it, then the keyboard's text. */
    fun type(v: EditText, text: String) {
        tap(v)
        check(v.hasFocus()) { "${nameOf(v)} takes no focus" }
        v.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user scrolls [v] into sight: the scrolling views around it bring it on the screen, else (a header in an
     *  AppBarLayout) a finger swipes the page until its centre is on the screen. */
    fun scrollTo(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val root = v.rootView
        repeat(10) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val seen = Rect()
            if (v.getGlobalVisibleRect(seen) && seen.contains(at[0] + v.width / 2, at[1] + v.height / 2)) return
            swipe(root, (root.height / 2 - at[1] - v.height / 2).coerceIn(-root.height / 3, root.height / 3))
        }
    }

    /** A finger drags the middle of the screen [by] pixels down (up when negative), slowly, so nothing flings. */
    private fun swipe(root: View, by: Int) {
        val down = SystemClock.uptimeMillis()
        val x = root.width / 2f
        val y = root.height / 2f
        fun send(action: Int, time: Long, dy: Float) =
            MotionEvent.obtain(down, time, action, x, y + dy, 0).also { root.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, down, 0f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + 50L * i, by * i / 10f)
        send(MotionEvent.ACTION_UP, down + 1500, by.toFloat())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [i] of [list] once the list shows it (its changes laid out, a refresh around it settled), scrolled
     *  into sight. */
    fun row(list: RecyclerView, i: Int): View = await {
        if (list.isAnimating || list.hasPendingAdapterUpdates() || list.isLayoutRequested) return@await null
        if (generateSequence(list.parent) { it.parent }.any { it is SmartRefreshLayout && it.state != RefreshState.None }) return@await null
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.isShown } ?: null.also { list.scrollToPosition(i) }
    }.also { scrollTo(it) }

    private fun nameOf(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

    /** The view that took the last down touch: the chain of touch targets from [v] down to its end. */
    private fun takerIn(v: View): View {
        val target = (v as? ViewGroup)?.let { firstTouchTarget.get(it) } ?: return v
        return takerIn(target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View)
    }

    /** Runs the main looper until [read] gives an answer (requests run on other threads). */
    fun <T> await(tries: Int = 3000, read: () -> T?): T {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** Runs the main looper until [done] holds, up to ~30 s of wall time; false if it never did (assertions say what). */
    fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** [until], failing with [what] if [done] never held. */
    fun until(what: String, done: () -> Boolean) = check(until(done)) { "timed out: $what" }

    /** Starts the IM client as MyApplication does and waits until [user], signed in here, has a session on the relay. */
    fun imSignIn(server: BackendServer, user: User) {
        ZimChatManager.init(RuntimeEnvironment.getApplication())
        ZimChatManager.login2()
        until("IM sign-in") { synchronized(server.lock) { server.zim.sessions.values.any { it.uid == user.uid } } }
    }

    /** Starts a request whose callback may come off the main thread ([start] hands it on), and waits for the answer. */
    fun <T> call(start: ((T) -> Unit) -> Unit): T {
        var got: T? = null
        start { got = it }
        check(until { got != null }) { "no answer" }
        return got!!
    }

    /** The first value posted to this LiveData, waited for. */
    fun <T> LiveData<T>.await(): T {
        check(until { value != null }) { "no value posted" }
        return value!!
    }

    /** The new value this LiveData holds once [request] has posted one. */
    fun <T> LiveData<T>.next(request: () -> Unit): T {
        val before = value
        request()
        check(until { value != null && value !== before }) { "no new value" }
        return value!!
    }

    /** The next activity the program starts, waited for. */
    fun nextStarted(): Intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** The texts of the toasts shown so far (blankj's ToastUtils shows them in a view of its own). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { t ->
        t.view?.let { textIn(it) }
    } + listOfNotNull(ShadowToast.getTextOfLatestToast()?.toString())

    private fun textIn(v: View): String? = when (v) {
        is TextView -> v.text?.toString()?.takeIf { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textIn(v.getChildAt(it)) }
        else -> null
    }

    /** Waits for the toast [text]. */
    fun awaitToast(text: String) {
        try {
            await { text.takeIf { it in toasts() } }
        } catch (e: AssertionError) {
            throw AssertionError("no toast \"$text\"; shown: ${toasts()}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /** The user picks a photo in the gallery PictureSelector opened (the picker hands the file back). */
    fun pickPhoto(name: String) = pick(File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** The user picks a video of [seconds] (a file of [bytes]) in the gallery PictureSelector opened; gives the file. */
    fun pickVideo(name: String, bytes: ByteArray = ByteArray(4096) { it.toByte() }, seconds: Long = 3): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }.also {
            pick(it) { mimeType = "video/mp4"; duration = seconds * 1000; width = 320; height = 240 }
        }

    private fun pick(file: File, more: LocalMedia.() -> Unit = {}) {
        check(nextStarted().component!!.className.startsWith("com.luck.picture.lib"))   // the gallery
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path; more() }))
    }

    /** What the microphone gives while recording: Robolectric's recorder writes nothing into the file AudioController hands it. */
    fun speak(bytes: ByteArray = ByteArray(2048) { it.toByte() }) = File(listOf("path", "fileName").joinToString("") {
        AudioController::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as String
    }).writeBytes(bytes)

    /** An activity to start screens from, as the screen before them does. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    fun <A : Activity> open(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()

    /** The text field inside a composite view (the code boxes). */
    fun editTextIn(v: View): EditText = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOf { i -> runCatching { editTextIn(v.getChildAt(i)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
