/*
 * Uploads local files or byte arrays to a Qiniu storage host on a background coroutine. Each
 * public method first fetches an upload token through requestToken; a null token shows a toast and
 * reports failure on the main thread. Otherwise the method builds a date- and uid-based object
 * key, creates an UploadManager aimed at the host the token carries, and puts the data. The SDK
 * completion reports success as the token host followed by the key, or failure as the status code
 * followed by the error text.
 */
package com.sytarex.phonelive.moudel.upload.viewmodel

import android.icu.util.Calendar
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.chat.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.upload.bean.RequestOssToken
import com.sytarex.phonelive.moudel.upload.bean.ResponseOssToken
import com.qiniu.android.common.FixedZone
import java.net.URI
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import kotlin.random.Random

/**
 * Every upload method returns at once; results arrive only through the optional callbacks, from a
 * coroutine launched in viewModelScope on Dispatchers.IO.
 */
class UploadViewModel : ContentCheckViewModel() {

    /** The upload host is the host (and port) of the file host the token call returns. */
    private fun zone(host: String): FixedZone =
        FixedZone(arrayOf(URI(host).authority))

    /**
     * Both timeouts are set to 90. HTTPS is used only when the host's scheme is exactly "https";
     * any other scheme turns it off.
     */
    private fun config(host: String): Configuration =
        Configuration.Builder()
            .connectTimeout(90)
            .useHttps(URI(host).scheme == "https")
            .responseTimeout(90)
            .zone(zone(host)).build()

    /**
     * A new manager is built for every upload from that upload's token host, so a host change
     * between token calls takes effect on the next upload.
     */
    private fun uploadManager(host: String): UploadManager =
        UploadManager(config(host))

    /**
     * signJsonBody returns a triple whose three parts go to getQiniuToken in order; dataOrNull
     * turns an unusable response into null, which every caller treats as a token failure.
     */
    private suspend fun requestToken(): ResponseOssToken? {
        val requestToken = RequestOssToken()
        val bean = RequestSigner.signJsonBody(requestToken)
        return dataOrNull(
            ApiClient.request(ApiService::class.java) {
                getQiniuToken(bean.first, bean.second, bean.third)
            }
        )
    }

    fun uploadFile(imagePath: String, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.showLong("获取上传凭证失败")
                withContext(Dispatchers.Main) { failed?.invoke("获取上传凭证失败") }
                return@launch
            }
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so the third month reads as 2 and becomes 3 in the
            // key.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val millisInDay = Calendar.getInstance().get(Calendar.MILLISECONDS_IN_DAY)
            // The bound runs from 1000 inclusive to 100000 exclusive; it is mixed into the hash so
            // two uploads in the same millisecond differ.
            val random = Random.nextLong(1000L, 100_000L)
            val current = System.currentTimeMillis()
            // Key: year/month/day/uid/md5(uid + time + random).extension
            val key = "$year/$month/$day/" +
                    "${UserManager.getUid()}/" +
                    "${EncryptUtils.encryptMD5ToString((UserManager.getUid() + current + random).toByteArray(Charsets.UTF_8))}.${File(imagePath).extension}"
            Timber.d(key)
            // The callback's own key parameter shadows the outer one; success hands back the host
            // string joined directly to that key, with no separator added.
            uploadManager(token.host).put(imagePath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.d("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    /**
     * The key here is year/month/uid/md5(uid + millis).extension: no day and no random part, so
     * two uploads by one user in the same millisecond get the same key.
     */
    fun uploadLogFile(logPath: String, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.showLong("获取上传凭证失败")
                withContext(Dispatchers.Main) { failed?.invoke("获取上传凭证失败") }
                return@launch
            }
            val current = System.currentTimeMillis()
            val key =
                "${Calendar.getInstance().get(Calendar.YEAR)}/${Calendar.getInstance().get(Calendar.MONTH) + 1}/${UserManager.getUid()}/${
                    EncryptUtils.encryptMD5ToString(
                        (UserManager.getUid() + current).toByteArray(Charsets.UTF_8)
                    )
                }.${File(logPath).extension}"
            Timber.d(key)
            uploadManager(token.host).put(logPath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.d("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    /**
     * Bytes are uploaded straight from memory; the key always ends in uid_.png whatever the
     * content, and is made distinct only by year, month, day, hour and milliseconds into the day.
     */
    fun uploadFile(image: ByteArray, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.showLong("获取上传凭证失败")
                withContext(Dispatchers.Main) { failed?.invoke("获取上传凭证失败") }
                return@launch
            }
            val key = "${Calendar.getInstance().get(Calendar.YEAR)}/${
                Calendar.getInstance().get(Calendar.MONTH) + 1
            }/" +
                    "${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}/" +
                    "${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}/" +
                    "${Calendar.getInstance().get(Calendar.MILLISECONDS_IN_DAY)}/" +
                    "${UserManager.getUid()}_.png"
            Timber.d(key)
            uploadManager(token.host).put(image, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.d("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    /**
     * Like the other log upload, but flag becomes an extra path segment after the uid, and a
     * random number joins the hashed text as in the path-based uploadFile.
     */
    fun uploadLogFile(logPath: String, flag: String, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.showLong("获取上传凭证失败")
                withContext(Dispatchers.Main) { failed?.invoke("获取上传凭证失败") }
                return@launch
            }
            val current = System.currentTimeMillis()
            val random = Random.nextLong(1000L, 100_000L)
            val key =
                "${Calendar.getInstance().get(Calendar.YEAR)}/${Calendar.getInstance().get(Calendar.MONTH) + 1}/${UserManager.getUid()}/$flag/${
                    EncryptUtils.encryptMD5ToString(
                        (UserManager.getUid() + current + random).toByteArray(Charsets.UTF_8)
                    )
                }.${File(logPath).extension}"
            Timber.d(key)
            // Success and failure follow the same rule as the other uploads: host plus key, or
            // status code followed by error text.
            uploadManager(token.host).put(logPath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.d("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

}
