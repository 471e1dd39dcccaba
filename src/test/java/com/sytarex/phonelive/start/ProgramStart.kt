package com.sytarex.phonelive.start

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer
import java.io.File

/**
 * The start command (`mvn -B test -Pstart`, README "Start"): starts the backend stand-in on
 * 127.0.0.1, points the app at it, runs the application and the launcher activity the manifest
 * names, follows the activities the program starts, and prints what the screen it reaches shows
 * (plus target/start-screen.png where Robolectric draws natively). Not a test: surefire runs it only
 * in the start profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            ProgramRun.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    @Test
    fun start() {
        println("[start] application: " + RuntimeEnvironment.getApplication().javaClass.name)
        val screens = ProgramRun.follow(ProgramRun.launcherIntent())
        screens.forEach { println("[start] screen: " + it.javaClass.name) }
        val screen = screens.last()
        println("[start] ${screen.javaClass.simpleName} shows:")
        ProgramRun.visibleTexts(screen).forEach { println("[start]   $it") }
        ProgramRun.png(screen, File("target/start-screen.png"))?.let { println("[start] picture: $it") }
    }
}
