/*
 * Sends a private-chat message. It builds a RequestUploadMessage from the content, type and
 * recipient id, signs it, and sends it through ApiService.getPrivateChat via ApiClient. The
 * returned ApiResult is matched: success passes the response data to sucFun, and a business error
 * shows its msg as a short toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.signJsonBody
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.RequestUploadMessage
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse
import com.sytarex.phonelive.utils.trimIfNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadMessage(
    content: String,
    type: String,
    userId: String,
    sucFun: (UpdateMessageResponse) -> Unit
) {
    RequestUploadMessage().apply {
        this.content = content.trimIfNotEmpty()
        this.type = type
        this.touid = userId
    }.signJsonBody().let {
        when (val response = ApiClient.request(ApiService::class.java) { service ->
            service.getPrivateChat(
                it.first,
                it.second,
                it.third
            )
        }) {
            is ApiResult.Ok -> {
                // sucFun is invoked on the main dispatcher, so callers can update UI from it.
                withContext(Dispatchers.Main) {
                    sucFun(response.data)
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
