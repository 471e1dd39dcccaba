/*
 * Drives ApiClient.request against a MockWebServer. Each test queues canned replies, calls the
 * signed endpoint that CodeService declares, and checks which ApiResult case comes back. setUp
 * starts the server first because server.url needs the port it binds, and only then configures
 * ApiClient with that URL and short timeouts.
 */
package app.api

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.io.IOException

/** ApiClient.request turns the server's envelope and transport failures into ApiResult. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /** Declared like the signed endpoints of ApiService. */
    interface CodeService {
        @POST("h/user/login/verificationCode")
        suspend fun sendVerificationCode(
            @Header("stamp") time: Long,
            @Header("sign") sign: String, @Body body: RequestBody
        ): ApiResult<Any>
    }

    /**
     * JUnit makes a new ApiClientTest for each test, so each test gets its own server.
     */
    private val server = MockWebServer()
    private val body = """{"username":"13800000000"}""".toRequestBody("application/json".toMediaType())

    @Before
    fun setUp() {
        server.start()
        ApiClient.configure {
            it.debug = true
            it.debugUrl = server.url("/").toString()
            it.connectTimeout = 2
            it.readTimeout = 2
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun send() = runBlocking {
        ApiClient.request(CodeService::class.java) { sendVerificationCode(1700000000001, "abc", body) }
    }

    @Test
    fun businessErrorEnvelopeIsBizErrorAndSuccessCodeIsOk() {
        // This code arrives as the string "1001" yet is read back as the Int 1001. The second
        // reply has the numeric code 1 and its fields in another order.
        server.enqueue(MockResponse().setBody("""{"code":"1001","msg":"验证码错误","data":null}"""))
        server.enqueue(MockResponse().setBody("""{"msg":"ok","data":{"sent":true},"code":1}"""))

        val error = send()
        // takeRequest gives the first request that was sent, so these path and header checks
        // belong to the first send.
        val sent = server.takeRequest()
        assertEquals("/h/user/login/verificationCode", sent.path)
        assertEquals("1700000000001", sent.getHeader("stamp"))
        assertEquals("abc", sent.getHeader("sign"))
        assertTrue(error is ApiResult.BizError)
        error as ApiResult.BizError
        assertEquals(1001, error.code)
        assertEquals("验证码错误", error.msg)

        val ok = send()
        assertTrue(ok is ApiResult.Ok)
        // The data is typed Any, so Moshi reads the object as a Map of its fields.
        assertEquals(mapOf("sent" to true), (ok as ApiResult.Ok).data)
    }

    @Test
    fun httpErrorAndUnreachableServerAreOtherError() {
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(send() is ApiResult.OtherError)

        // The server is down before this send, so the connection fails. The failure comes back as
        // OtherError holding an IOException and is not thrown.
        server.shutdown()
        val failed = send()
        assertTrue(failed is ApiResult.OtherError)
        assertTrue((failed as ApiResult.OtherError).throwable is IOException)
    }
}
