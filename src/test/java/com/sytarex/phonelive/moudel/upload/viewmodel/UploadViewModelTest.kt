/*
 * Calls UploadViewModel.uploadFile against the backend's upload target and polls until the success
 * or error callback has set its string. setUp reduces ApiClient's interceptors to a single
 * TokenInterceptor. The signed-in test fetches the returned url and compares bytes; the signed-out
 * one expects the token failure text.
 */
package com.sytarex.phonelive.moudel.upload.viewmodel

import app.api.ApiClient
import app.api.TokenInterceptor
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.db.ObjectBox
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.io.File

/** Uploads through Qiniu to the stand-in's upload target. */
@RunWith(RobolectricTestRunner::class)
class UploadViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.start()
        // Clearing first, then adding, leaves TokenInterceptor as the only interceptor.
        ApiClient.configure {
            it.interceptors.clear()
            it.interceptors += TokenInterceptor()
        }
    }

    @After
    fun tearDown() = AppRun.stop(server)

    private fun signIn() = AppRun.signIn(server, server.users.create("13800000001").apply { status = 1 })

    @Test
    fun uploadedFileIsServedAtTheUrlHandedBack() {
        signIn()
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        var url = ""
        var error = ""
        UploadViewModel().uploadFile(file.path, { url = it }, { error = it })
        // Either callback ends the wait, so a failure is reported by the asserts instead of by a
        // hang.
        AppRun.until { url.isNotEmpty() || error.isNotEmpty() }

        assertEquals("", error)
        assertTrue(url, url.startsWith(server.baseUrl + "files/") && url.endsWith(".png"))
        // A bare OkHttpClient with no app interceptors fetches the url, checking the file is
        // served as uploaded.
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(byteArrayOf(7, 8, 9), body)
    }

    @Test
    fun aRefusedUploadTokenIsHandedBackAsAFailure() {
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        var error = ""
        // Success also writes into error, so an unexpected upload ends the wait and shows up in
        // the assertion message.
        UploadViewModel().uploadFile(file.path, { error = "uploaded $it" }, { error = it })   // signed out: no token
        AppRun.until { error.isNotEmpty() }
        assertEquals("获取上传凭证失败", error)
    }

}
