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
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import kotlin.random.Random

class UploadViewModel : ContentCheckViewModel() {

    private val zone: FixedZone by lazy {
        FixedZone.createWithRegionId("")
    }

    private val config: Configuration by lazy {
        Configuration.Builder()
            .connectTimeout(90)
            .useHttps(true)
            .useConcurrentResumeUpload(true)
            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
            .concurrentTaskCount(3)
            .responseTimeout(90)
            .zone(zone).build()
    }

    private val uploadManager: UploadManager by lazy {
        UploadManager(config)
    }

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
                ToastUtils.y("获取上传凭证失败")
                return@launch
            }
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val millisInDay = Calendar.getInstance().get(Calendar.MILLISECONDS_IN_DAY)
            val random = Random.nextLong(1000L, 100_000L)
            val current = System.currentTimeMillis()
            // Key: year/month/day/uid/md5(uid + time + random).extension
            val key = "$year/$month/$day/" +
                    "${UserManager.getUid()}/" +
                    "${EncryptUtils.encryptMD5ToString((UserManager.getUid() + current + random).toByteArray(Charsets.UTF_8))}.${File(imagePath).extension}"
            Timber.b(key)
            uploadManager.put(imagePath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.b("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    fun uploadLogFile(logPath: String, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.y("获取上传凭证失败")
                return@launch
            }
            val current = System.currentTimeMillis()
            val key =
                "${Calendar.getInstance().get(Calendar.YEAR)}/${Calendar.getInstance().get(Calendar.MONTH) + 1}/${UserManager.getUid()}/${
                    EncryptUtils.encryptMD5ToString(
                        (UserManager.getUid() + current).toByteArray(Charsets.UTF_8)
                    )
                }.${File(logPath).extension}"
            Timber.b(key)
            uploadManager.put(logPath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.b("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    fun uploadFile(image: ByteArray, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.y("获取上传凭证失败")
                return@launch
            }
            val key = "${Calendar.getInstance().get(Calendar.YEAR)}/${
                Calendar.getInstance().get(Calendar.MONTH) + 1
            }/" +
                    "${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}/" +
                    "${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}/" +
                    "${Calendar.getInstance().get(Calendar.MILLISECONDS_IN_DAY)}/" +
                    "${UserManager.getUid()}_.png"
            Timber.b(key)
            uploadManager.put(image, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.b("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

    fun uploadLogFile(logPath: String, flag: String, succeed: ((String) -> Unit)? = null, failed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = requestToken()
            if (token == null) {
                ToastUtils.y("获取上传凭证失败")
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
            Timber.b(key)
            uploadManager.put(logPath, key, token.token, { key, info, response ->
                if(info!!.isOK){
                    succeed?.invoke(token.host + key)
                } else {
                    Timber.b("$info")
                    failed?.invoke("${info.statusCode}${info.error}")
                }
            }, null)
        }
    }

}
