/*
 * Sends a signed request to join an order group identified by a notice id, then routes each
 * outcome to a helper along with the caller's callbacks. Success goes to sucFun, and both error
 * kinds go to failFun.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import com.sytarex.phonelive.moudel.friend.bean.RequestEnterGroup
import app.api.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enterGroupBody(
    noticeId: String,
    sucFun: ((String) -> Unit),
    failFun: ((String) -> Unit)
) {
    val newEntity = RequestEnterGroup().apply {
        id = noticeId
    }
    // The three parts of the signed triple are passed in order as the request's arguments.
    val signResult = RequestSigner.signJsonBody(newEntity)
    val result = ApiClient.request(ApiService::class.java) {
        enterOrderGroup(signResult.first, signResult.second, signResult.third)
    }
    // This branches on all three ApiResult cases.
    when(result){
        is ApiResult.Ok -> {
            enterGroupSucceeded(sucFun, result)
        }
        is ApiResult.BizError -> {
            enterGroupBizError(failFun, result)
        }
        is ApiResult.OtherError -> {
            enterGroupOtherError(failFun)
        }
    }
}
