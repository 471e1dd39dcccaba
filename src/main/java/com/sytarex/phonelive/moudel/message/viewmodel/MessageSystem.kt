/*
 * Fetches the system notice list. It signs an empty MessageRequest into three parts and sends them
 * through ApiClient. It then switches to the main dispatcher, where a success result goes to
 * sucFun and a business error is shown as a toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.MessageRequest
import com.sytarex.phonelive.moudel.message.bean.MessageSystemResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageSystem(
    sucFun: (bean: MessageSystemResponse) -> Unit
) {
    val bean = RequestSigner.signJsonBody(MessageRequest())
    val response = ApiClient.request(ApiService::class.java) {
        getSystemNoticeList(bean.first, bean.second, bean.third)
    }

    when (val result = response) {
        is ApiResult.Ok -> {
            withContext(Dispatchers.Main){
                sucFun(result.getOrThrow())

            }
        }

        is ApiResult.BizError -> {
            withContext(Dispatchers.Main){
                ToastUtils.showShort( result.msg)
            }
        }
        else -> {
            // Any other result is dropped with no feedback, and sucFun is not called.
            withContext(Dispatchers.Main){
            }
        }
    }
}
