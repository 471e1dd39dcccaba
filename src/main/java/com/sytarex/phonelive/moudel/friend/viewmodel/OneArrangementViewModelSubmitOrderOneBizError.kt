/*
 * Passes a business error's message to failFun; err must be an ApiResult.BizError.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult

internal fun OneArrangementViewModel.onSubmitOrderOneBizError(failFun: Function1<String, Unit>, err: ApiResult<Any>) {
    failFun((err as ApiResult.BizError).msg)
}
