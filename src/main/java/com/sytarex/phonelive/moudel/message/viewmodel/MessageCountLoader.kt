/*
 * Signs a fresh MessageRequest, fetches the new-message count, and routes the ApiResult by its
 * type: Ok goes to messageCountSuccess with the callback, BizError to messageCountError, and
 * anything else to messageCountNoop.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.message.bean.MessageCountResponse
import com.sytarex.phonelive.moudel.message.bean.MessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageCount(sucFun: (MessageCountResponse) -> Unit) {
    val bean = RequestSigner.signJsonBody(MessageRequest())
    // The request runs on the caller's dispatcher; only the result handlers below switch to Main.
    val response = requestMessageCount(bean)
    // The outcome is handled on the main thread.
    when (response) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) {
            messageCountSuccess(sucFun, response)
        }

        is ApiResult.BizError -> withContext(Dispatchers.Main) {
            messageCountError(response)
        }

        else -> withContext(Dispatchers.Main) {
            messageCountNoop()
        }
    }
}
