package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.EmoteClassRequest
import com.sytarex.phonelive.moudel.message.bean.EmoteClassResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * sucFun runs on the main thread, only for an Ok result; a BizError goes to ToastUtils.showShort and any
 * other result is dropped.
 */
suspend fun emoteClass(sucFun: (emote: EmoteClassResponse) -> Unit) {
    val bean = EmoteClassRequest()
    val headers = RequestSigner.signJsonBody(bean)
    when (val response = ApiClient.request(ApiService::class.java) { it.getExpressionClassList(headers.first, headers.second, headers.third) }) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) {
            sucFun(response.data)
        }
        is ApiResult.BizError -> withContext(Dispatchers.Main) {
            ToastUtils.showShort(response.msg)
        }
        else -> withContext(Dispatchers.Main) {}
    }
}
