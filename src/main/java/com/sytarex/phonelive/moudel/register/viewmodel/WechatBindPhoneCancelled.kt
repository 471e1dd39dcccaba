/*
 * Switches to the main dispatcher, runs failFun there, and resumes the caller once it finishes.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun wechatBindPhoneCancelled(failFun: () -> Unit) {
    return withContext(Dispatchers.Main)  {
        failFun.invoke()
    }
}
