/*
 * Invokes the failure callback on the main dispatcher with a fixed request-failed, please-retry
 * message.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun enterGroupOtherError(failFun: (msg: String) -> Unit) {
    withContext(Dispatchers.Main) {
        failFun("请求失败，请重试")
    }
}
