/*
 * Passes a business error's message to the failure callback.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter

fun skillNameInfoFailure(
    failFun: (String) -> Unit,
    response: ApiResult<ResponseOneArrangementFilter>,
) {
    // Any result other than BizError makes this cast throw.
    val fail: String = (response as ApiResult.BizError).msg
    failFun(fail)
}
