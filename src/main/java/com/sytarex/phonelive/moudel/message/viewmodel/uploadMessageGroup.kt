/*
 * Posts a quick group-chat message. It builds a RequestUploadMessageGroup, signs it, and sends it
 * through ApiService.getQuickGroupChat. On success, sucFun is called with no arguments on the main
 * dispatcher, so the response body is not passed on. A business error shows its msg as a short
 * toast on the main dispatcher.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.signJsonBody
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.RequestUploadMessageGroup
import com.sytarex.phonelive.utils.trimIfNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadMessageGroup(content: String, type: String, userId: String, sucFun: () -> Unit) {

    RequestUploadMessageGroup().apply {
        this.content = content.trimIfNotEmpty()
        this.type = type
        // Here userId fills the request's id field, unlike the private-chat request, which sets
        // touid.
        this.id = userId
    }.signJsonBody().let {
        when (val response = ApiClient.request(ApiService::class.java) { service ->
            service.getQuickGroupChat(
                it.first,
                it.second,
                it.third
            )
        }) {
            is ApiResult.Ok -> {
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            }

            is ApiResult.BizError -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(response.msg)
                }
            }

            else -> {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
}
