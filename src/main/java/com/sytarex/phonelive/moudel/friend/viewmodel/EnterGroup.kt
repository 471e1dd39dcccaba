package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import com.sytarex.phonelive.moudel.friend.bean.RequestEnterGroup
import app.api.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enterGroup(
    noticeId: String,
    sucFun: ((String) -> Unit),
    failFun: ((String) -> Unit)
) {
    val newEntity = RequestEnterGroup().apply {
        id = noticeId
    }
    val signResult = RequestSigner.signJsonBody(newEntity)
    val result = ApiClient.request(ApiService::class.java) {
        enterOrderGroup(signResult.first, signResult.second, signResult.third)
    }
    when(result){
        is ApiResult.Ok -> {
            // Each callback is invoked on the main dispatcher, whatever context called this
            // function.
            withContext(Dispatchers.Main){
                sucFun.invoke(result.data)
            }
        }
        is ApiResult.BizError -> {
            withContext(Dispatchers.Main){
                // Business errors give the failure callback an empty message; only other errors
                // pass their text.
                failFun.invoke("")
            }
        }
        is ApiResult.OtherError -> {
            withContext(Dispatchers.Main){
                failFun.invoke(result.msg)
            }
        }
    }
}
