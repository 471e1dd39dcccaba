/*
 * Passes a business-error result's message to the failure callback, invoking it on the main
 * dispatcher.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun enterGroupBizError(failFun: (msg: String) -> Unit, response: ApiResult.BizError<*>) {
    withContext(Dispatchers.Main) {
        failFun(response.msg)
    }
}
