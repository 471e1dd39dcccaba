/*
 * Handles a message-count result: the success path unwraps it for sucFun, and the error path
 * toasts a BizError's message.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.MessageCountResponse

fun messageCountSuccess(
    sucFun: (emote: MessageCountResponse) -> Unit,
    response: ApiResult<MessageCountResponse>,
) {
    sucFun(response.getOrThrow())
}

fun messageCountError(response: ApiResult<MessageCountResponse>) {
    // The cast requires a BizError; any other result throws here.
    ToastUtils.showShort((response as ApiResult.BizError).msg)
}
