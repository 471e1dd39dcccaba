/*
 * Fetches the quick-index arrangement with a signed request that sets no fields, and passes the
 * result to the callback on the main thread.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.friend.bean.RequestOneSkill
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getGroupInfoBody(
    sucFun: ((ResponseOneArrangement) -> Unit)
) {
    val newEntity = RequestOneSkill()
    val signResult = RequestSigner.signJsonBody(newEntity)
    val result = ApiClient.request(ApiService::class.java) {
        getQuickIndex(signResult.first, signResult.second, signResult.third)
    }
    // Only a successful result reaches the caller. On any error, sucFun never runs and the caller
    // gets no signal.
    if (result is ApiResult.Ok) {
        withContext(Dispatchers.Main) {
            sucFun.invoke(result.data)
        }
    }
}
