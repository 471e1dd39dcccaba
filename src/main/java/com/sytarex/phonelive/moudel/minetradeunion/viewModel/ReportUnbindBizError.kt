/*
 * Hands a business error's message to the failure callback on the main thread; any other result
 * type makes the cast throw.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportUnbindBizError(it: ApiResult<Any>, failFun: (msg: String) -> Unit) {
    val tip = (it as ApiResult.BizError).msg
    withContext(Dispatchers.Main) { failFun.invoke(tip) }
}
