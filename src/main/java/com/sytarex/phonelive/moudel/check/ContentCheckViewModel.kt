/*
 * Screens user-submitted content with a remote moderation service and reports the verdict through
 * success and failure callbacks. Only text reaches the service from the public methods:
 * checkTextValid starts checkTextContent on the IO dispatcher in viewModelScope. That method
 * builds a JSON body, sends it through ApiClient and switches to Main before calling a callback.
 * The private check methods share the accessKey field and the same request-then-getOrThrow
 * pattern, and differ in their body fields and in how they read the verdict.
 */
package com.sytarex.phonelive.moudel.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytarex.phonelive.utils.toJsonRequestBody
import app.api.ApiClient
import app.api.ApiService
import app.api.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Open so subclasses can inherit the check methods; work launched in viewModelScope is cancelled
 * when the ViewModel is cleared.
 */
open class ContentCheckViewModel : ViewModel() {

    /**
     * Event id strings that callers pass as eventId; the value is copied unchanged into the
     * request body.
     */
    companion object {
        const val EVENT_PROFILE = "profile"
        const val EVENT_TPYZ = "tpyz"
        const val EVENT_ALBUM = "album"
        const val EVENT_AVATAR = "headImage"
        const val EVENT_NICKNAME = "nickname"
        const val EVENT_MESSAGE = "message"
        const val EVENT_ZLK = "zlk"
        const val EVENT_COMMENT = "comment"
        const val EVENT_SIGNATURE = "signature"
        const val EVENT_DYNAMIC = "dynamic"
    }

    /**
     * Sent as accessKey in every request body built by this class.
     */
    private val accessKey = "YOUR_ACCESS_KEY"

    /**
     * Returns at once; the verdict arrives later through a callback that checkTextContent runs on
     * the Main dispatcher, so callers may update UI from it.
     */
    fun checkTextValid(eventId: String, content: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            checkTextContent(eventId, content, sucFun, failFun)
        }
    }

    // Image, video and voice content are accepted without a remote check.
    fun checkImgValid(eventId: String, content: String, sucFun: () -> Unit, failFun: () -> Unit) {
        sucFun()
    }

    fun checkVideoValid(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {
        sucFun()
    }

    fun checkVoiceValid(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {
        sucFun()
    }

    /**
     * Sends the text in data.text and treats the result as a verdict string, matched against
     * "pass" ignoring case. For example, "PASS" calls sucFun, while "REVIEW" or any exception from
     * getOrThrow calls failFun.
     */
    private suspend fun checkTextContent(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {
        val param = mutableMapOf(
            "accessKey" to accessKey,
            "eventId" to eventId,
            "appId" to "default",
            "type" to "TEXTRISK",
            "data" to mutableMapOf("text" to content, "tokenId" to "123456")
        ).toJsonRequestBody()
        // This call sits outside the try below; only getOrThrow and what follows are covered by
        // the catch.
        val response = ApiClient.request(ApiService::class.java) { checkTextContent(param) }
        try {
            val result = response.getOrThrow()
            if ("pass".equals(result, true)) {
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            } else {
                withContext(Dispatchers.Main) {
                    failFun()
                }
            }
            // withContext suspends until the callback returns, so this log line runs after the
            // callback.
            Timber.d("checkContent result $result")
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                failFun()
            }
        }
    }

    /**
     * Same verdict rule as checkTextContent, but the content goes in data.img with a combined
     * image risk type.
     */
    private suspend fun checkImgContent(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {
        val param = mutableMapOf(
            "accessKey" to accessKey,
            "eventId" to eventId,
            "appId" to "default",
            "type" to "POLITY_EROTIC_VIOLENT_ADVERT_QRCODE_IMGTEXTRISK",
            "data" to mutableMapOf("img" to content, "tokenId" to "123456")
        ).toJsonRequestBody()
        val response = ApiClient.request(ApiService::class.java) { checkImageContent(param) }
        try {
            val result = response.getOrThrow()
            if ("pass".equals(result, true)) {
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            } else {
                withContext(Dispatchers.Main) {
                    failFun()
                }
            }
            Timber.d("checkContent result $result")
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                failFun()
            }
        }
    }

    private suspend fun checkVideoContent(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {

        // The video body carries separate image and audio type lists, with the content passed in
        // data.url.
        val param = mutableMapOf(
            "accessKey" to accessKey,
            "eventId" to eventId,
            "appId" to "default",
            "imgType" to "POLITY_EROTIC_VIOLENT_ADVERT_QRCODE_IMGTEXTRISK",
            "audioType" to "POLITY_EROTIC_ADVERT_MOAN_DIRTY",
            "data" to mutableMapOf("btId" to "123456", "url" to content, "tokenId" to "123456")
        ).toJsonRequestBody()
        val response = ApiClient.request(ApiService::class.java) { checkVideoContent(param) }
        try {
            val result = response.getOrThrow()


            // Any result returned by getOrThrow leads to sucFun; the result is only logged.
            // failFun runs only when an exception is caught.
            withContext(Dispatchers.Main) {
                sucFun()
            }

            Timber.d("checkContent result $result")
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                failFun()
            }
        }
    }

    private suspend fun checkVoiceContent(
        eventId: String,
        content: String,
        sucFun: () -> Unit,
        failFun: () -> Unit
    ) {
        // Unlike the other bodies, this one puts content and contentType at the top level and
        // sends data as an empty map.
        val param = mutableMapOf(
            "accessKey" to accessKey,
            "eventId" to eventId,
            "appId" to "default",
            "contentType" to "URL",
            "content" to content,
            "btId" to "123456",
            "type" to "POLITICAL_PORN_AD_ABUSE_MOAN",
            "data" to mutableMapOf<String, String?>()
        ).toJsonRequestBody()

        val response = ApiClient.request(ApiService::class.java) { checkAudioContent(param) }
        try {
            val result = response.getOrThrow()
            // The verdict here is read from the result's riskLevel field rather than from the
            // result itself; the "pass" comparison ignores case.
            if ("pass".equals(result.riskLevel, true)) {
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            } else {
                withContext(Dispatchers.Main) {
                    failFun()
                }
            }
            Timber.d("checkContent result ${result.riskLevel}")
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                failFun()
            }
        }
    }
}
