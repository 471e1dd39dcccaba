/*
 * Sends the same signed private-chat request as uploadMessage, through getPrivateChat, but reports
 * nothing back. Every ApiResult outcome falls into an empty branch, so callers get no callback and
 * no toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.signJsonBody
import com.sytarex.phonelive.moudel.message.bean.RequestUploadMessage
import com.sytarex.phonelive.utils.trimIfNotEmpty

suspend fun uploadMessageNoToast(
    content: String,
    type: String,
    userId: String,
) {
    RequestUploadMessage().apply {
        this.content = content.trimIfNotEmpty()
        this.type = type
        this.touid = userId
    }.signJsonBody().let {
        // The when binds no subject because no branch reads the response.
        when(ApiClient.request(ApiService::class.java) { service ->
            service.getPrivateChat(
                it.first,
                it.second,
                it.third
            )
        }) {
            is ApiResult.Ok -> {

            }

            is ApiResult.BizError -> {

            }

            else -> {

            }
        }
    }
}
