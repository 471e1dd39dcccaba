/*
 * Unwraps a successful response and hands its data to the success callback.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter

fun skillNameInfoSuccess(
    sucFun: (ResponseOneArrangementFilter) -> Unit,
    response: ApiResult<ResponseOneArrangementFilter>,
) {
    // Any result other than Ok makes this cast throw.
    sucFun((response as ApiResult.Ok).data)
}
