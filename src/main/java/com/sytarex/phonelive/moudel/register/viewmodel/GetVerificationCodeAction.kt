/*
 * Requests a verification code for a phone number: it builds a body with the number as username,
 * signs it, sends it through ApiClient and turns the result into a callback code. On failure it
 * also shows a toast.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.TimestampHolder
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.register.bean.RequestVerificationCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports 1 to the callback on success and -1 on any failure, on the main thread.
suspend fun getVerificationCodeAction(phoneNumber: String, callBack: (Int) -> Unit) {
    // Written before signing and sending, and overwrites any earlier value in the shared holder.
    TimestampHolder.timestamp = System.currentTimeMillis()
    val request = RequestSigner.signJsonBody(RequestVerificationCode().apply{username = phoneNumber})
    when(val result = ApiClient.request(ApiService::class.java){
        verificationCodeResponse(request)
    }){
        is ApiResult.Ok -> withContext(Dispatchers.Main) { callBack.invoke(1) }
        is ApiResult.BizError -> {
            withContext(Dispatchers.Main) { callBack.invoke(-1) }
            // Shown after the callback returns, outside the main-thread block, using the server's
            // own message.
            ToastUtils.showShort(result.msg)
        }
        else -> {
            withContext(Dispatchers.Main) { callBack.invoke(-1) }
            ToastUtils.showLong("请求时发生异常，请重试")
        }
    }
}
