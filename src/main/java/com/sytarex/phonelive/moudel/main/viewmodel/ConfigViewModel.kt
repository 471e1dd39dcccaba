/*
 * Wraps four server calls in a ViewModel, each launched in viewModelScope on the IO dispatcher so
 * it is cancelled with the ViewModel. Three of them sign their request object with
 * RequestSigner.signJsonBody and pass the three parts of the returned triple as the API method's
 * arguments, while getContentLink sends only the id. Results reach the UI through configLiveData
 * or through a callback run on the main dispatcher. Failures show up as toasts, a false flag, a
 * null value or a callback that is never run.
 */
package com.sytarex.phonelive.moudel.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.api.getOrThrow
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.sytarex.phonelive.http.BaseRequest
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import com.sytarex.phonelive.moudel.main.bean.RequestConfig
import com.sytarex.phonelive.moudel.main.bean.RequestRandomName
import com.sytarex.phonelive.moudel.main.bean.ResponseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigViewModel : ViewModel() {
    /**
     * Holds the latest config from getConfig, or null when the request, parsing or gift storage
     * failed, so observers must handle null.
     */
    val configLiveData = MutableLiveData<ResponseConfig?>()

    /**
     * Reports true only for ApiResult.Ok. A business error shows the server's message and any
     * other result shows a fixed text, and both report false. sucFun may be null when only the
     * toasts are wanted.
     */
    fun checkRegisterVerify(request: BaseRequest, sucFun: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(request)
            when (val response = ApiClient.request(ApiService::class.java) {
                checkRegisterVerify(
                    bean.first,
                    bean.second,
                    bean.third
                )
            }) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        sucFun?.invoke(true)
                    }
                }
                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(response.msg)
                        sucFun?.invoke(false)
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("请求返回异常")
                        sucFun?.invoke(false)
                    }
                }
            }
        }
    }

    fun getConfig() {
        viewModelScope.launch(Dispatchers.IO) {

            val requestConfig = RequestConfig()
            // gift_version is always sent as "1" and version as the installed app's version code,
            // so a version code of 42 is sent as "42".
            requestConfig.gift_version = "1"
            requestConfig.version = AppUtils.getAppVersionCode().toString()
            val bean = RequestSigner.signJsonBody(requestConfig)
            val response = ApiClient.request(ApiService::class.java) {
                getConfig(
                    bean.first,
                    bean.second,
                    bean.third
                )
            }
            try {
                // getOrThrow throws for any non-success result, so the catch covers both request
                // failures and exceptions from saveGiftList. Gifts are stored before observers
                // receive the config.
                val config = response.getOrThrow()
                LogUtils.i("活动：${Gson().toJson(config)}")
                GiftDb.saveGiftList(config.gift.list, config.gift.gift_version)
                // postValue is used because this code runs on an IO thread.
                configLiveData.postValue(config)
            } catch (e: Exception) {
                configLiveData.postValue(null)
            }
        }
    }

    fun getContentLink(id: String, resultFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiClient.request(ApiService::class.java) {
                getContentLink(id)
            }
            // When the result carries no data, resultFun is never called, so callers get no
            // failure signal.
            val link = response.dataOrNull()
            if (link != null) withContext(Dispatchers.Main) { resultFun(link) }
        }
    }

    fun getRandomName(sucFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestRandomName())
            val response = ApiClient.request(ApiService::class.java) {
                getRandomNickname(bean.first, bean.second, bean.third)
            }
            val name = response.dataOrNull()?.nickname
            // A failed request, a null nickname and an empty nickname all count as failure, and
            // sucFun is then not called.
            if (name.isNullOrEmpty()) {
                ToastUtils.showShort("请求失败，请重试")
            } else {
                withContext(Dispatchers.Main) {
                    sucFun(name)
                }
            }
        }
    }
}
