/*
 * Fetches the expression list for one cid and list_version by signing the request body into three
 * header values; only an Ok result reaches sucFun, on the main thread, while a BizError shows a
 * short toast and other results are dropped.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.EmoteRequest
import com.sytarex.phonelive.moudel.message.bean.EmoteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun emoteList(cid: String, list_version: String, sucFun: (emote: EmoteResponse) -> Unit) {
    val bean = EmoteRequest()
    bean.cid = cid
    bean.list_version = list_version
    // The triple's parts go to getExpressionList in first, second, third order.
    val headers = RequestSigner.signJsonBody(bean)
    when (val response = ApiClient.request(ApiService::class.java) { it.getExpressionList(headers.first, headers.second, headers.third) }) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) {
            sucFun(response.data)
        }
        is ApiResult.BizError -> withContext(Dispatchers.Main) {
            ToastUtils.showShort(response.msg)
        }
        else -> withContext(Dispatchers.Main) {}
    }
}
