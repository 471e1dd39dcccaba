/*
 * Passes a successful system message result's data to sucFun.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.message.bean.MessageSystemResponse

fun messageSystemSuccess(sucFun: (MessageSystemResponse) -> Unit, ok: ApiResult<MessageSystemResponse>) {
    // The cast throws unless ok is Ok.
    sucFun((ok as ApiResult.Ok<MessageSystemResponse>).data)
}
