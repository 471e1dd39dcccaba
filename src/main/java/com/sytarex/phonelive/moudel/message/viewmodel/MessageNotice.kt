/*
 * Requests the message notice setting from the server and, on the main thread, hands the outcome
 * to a handler: success goes to messageNoticeSuccess with sucFun, a business error to
 * messageNoticeError.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.db.message.MessageSettingEntity
import com.sytarex.phonelive.moudel.message.bean.MessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageNotice(sucFun: (MessageSettingEntity) -> Unit) {
    // The request object is built with defaults; no fields are set here.
    val bean = MessageRequest()
    // The signed result is a triple whose three parts are passed in order as
    // getMessageNoticeSetting's arguments.
    val req = RequestSigner.signJsonBody(bean)
    // Results that are neither Ok nor BizError go to messageNoticeNoop.
    when (val it = ApiClient.request(ApiService::class.java) { getMessageNoticeSetting(req.first, req.second, req.third) }) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) { messageNoticeSuccess(sucFun, it) }
        is ApiResult.BizError -> withContext(Dispatchers.Main) { messageNoticeError(it) }
        else -> withContext(Dispatchers.Main) { messageNoticeNoop() }
    }
}
