/*
 * Sends a changed message notice setting to the server, then on the main thread runs sucFun on
 * success or toasts the server message on a business error; other results do nothing.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import com.blankj.utilcode.util.ToastUtils
import okhttp3.RequestBody as SettingValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SettingValue is OkHttp's RequestBody, renamed by the import.
 */
suspend fun messageNoticeSetting(
    bean: Triple<Long, String, SettingValue>,
    sucFun: () -> Unit
) {
    when (val it = ApiClient.request(ApiService::class.java) { modifyMessageNoticeSetting(bean.first, bean.second,bean.third) }) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) { sucFun.invoke() }
        is ApiResult.BizError -> withContext(Dispatchers.Main) { ToastUtils.showShort(it.msg) }
        else -> withContext(Dispatchers.Main) {  }
    }
}
