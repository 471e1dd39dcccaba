package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.signJsonBody
import com.sytarex.phonelive.moudel.message.bean.RequestUploadMessageGroup
import com.sytarex.phonelive.utils.trimIfNotEmpty

/**
 * Sends a group message through getQuickGroupChat. Nothing is returned, and neither success nor a
 * business error reaches the caller.
 */
suspend fun uploadMessageNoToastGroup(content: String, type: String, userId: String) {
    val param = RequestUploadMessageGroup().apply {
        this.content = content.trimIfNotEmpty()
        this.type = type
        this.id = userId
    }
    // (timestamp, sign, body) for the signed request
    val bean = param.signJsonBody()
    // The outcome is not shown to the user either way
    when (ApiClient.request(ApiService::class.java) { it.getQuickGroupChat(bean.first, bean.second, bean.third) }) {
        is ApiResult.Ok -> Unit
        is ApiResult.BizError -> Unit
        else -> Unit
    }
}
