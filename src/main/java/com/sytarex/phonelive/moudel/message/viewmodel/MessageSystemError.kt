/*
 * Shows a system message request's business error text as a short toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.MessageSystemResponse

fun messageSystemError(ok: ApiResult<MessageSystemResponse>) {
    // The cast throws unless ok is a BizError.
    ToastUtils.showShort((ok as ApiResult.BizError<MessageSystemResponse>).msg)
}
