package com.sytarex.phonelive.moudel.main

import android.content.Intent
import android.os.Looper
import app.api.ApiClient
import app.api.TokenInterceptor
import app.res.ResourceIds
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import standin.backend.ConfigRoutes

/** The main screen against the backend stand-in. Opens the ObjectBox store: x86-64 only. */
@RunWith(RobolectricTestRunner::class)
class MainActivityConfigTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppRun.start()
        ApiClient.configure {
            it.interceptors.clear()
            it.interceptors += TokenInterceptor()
        }
        AppRun.signIn(server, server.users.create("13800000002").apply { status = 1 })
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

    @Test
    fun mainScreenStartsInItsOwnTaskAndLoadsTheGiftListOfTheConfig() {
        MainActivity.toMainActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        await { GiftDb.getGiftList().size == ConfigRoutes.gifts.size }
        assertEquals(ConfigRoutes.gifts.map { it.name }, GiftDb.getGiftList().map { it.name })
    }

    @Test
    fun aNewerReleaseInTheConfigShowsTheUpdateDialogAndTheCurrentOneDoesNot() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        try {
            ConfigRoutes.releaseVersion = "1.0.0"
            Robolectric.buildActivity(MainActivity::class.java).setup()
            await { GiftDb.getGiftList().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

            ConfigRoutes.releaseVersion = "2.0.0"
            ConfigRoutes.releaseNotes = "修复了已知问题"
            Robolectric.buildActivity(MainActivity::class.java).setup()
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()!!
            val content = dialog.findViewById<android.widget.TextView>(ResourceIds.app_update_content)
            assertEquals("修复了已知问题", content.text.toString())
        } finally {
            ConfigRoutes.releaseVersion = "1"
            ConfigRoutes.releaseNotes = ""
        }
    }
}
