/*
 * Sends a fixed request-failed, please-retry message to the failure callback on the main thread.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportUnbindFailure(failFun: (msg: String) -> Unit) {
    withContext(Dispatchers.Main) { failFun.invoke("请求失败，请重试") }
}
