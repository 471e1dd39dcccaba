package com.sytarex.phonelive.start

import com.sytarex.phonelive.AppRun
import android.net.Uri
import com.google.android.exoplayer2.Player
import com.sytarex.phonelive.base.MyApplication
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The video player as the posts, chats and collection open it: the url it is handed is played through the
 * application's video cache (MyApplication.simpleCache). Runs MyApplication, which makes that cache.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ProgramRun.pointAt(server)
    }

    @After
    fun tearDown() = AppRun.stop(server)

    /** One second of silent 8 kHz 16-bit mono PCM in a WAV file: a clip the player's extractors read. */
    private fun clip(): ByteArray {
        val data = 8000 * 2
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }.array()
    }

    @Test
    fun theUrlIsPlayedThroughTheVideoCacheAndLeavingReleasesThePlayer() {
        val bytes = clip()
        val url = server.baseUrl + server.files.put("video/clip.wav", bytes, "audio/wav")
        // Signed in, the program starts its services (the video cache among them) on its way to the main screen.
        AppRun.signIn(server, "13800000009")
        val from = ProgramRun.follow(ProgramRun.launcherIntent()).last()
        VideoPlayerActivity.toVideoPlayerActivity(from, url)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val player = controller.get().binding.playerView.player!!

        assertEquals(Uri.parse(url), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        // The clip is read through the cache: its bytes stay there for the next time.
        AppRun.until { MyApplication.simpleCache.getCachedBytes(url, 0, bytes.size.toLong()) == bytes.size.toLong() }
        assertEquals(bytes.size.toLong(), MyApplication.simpleCache.getCachedBytes(url, 0, bytes.size.toLong()))

        @Suppress("DEPRECATION") controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop()
        assertFalse(player.playWhenReady)
        controller.destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
