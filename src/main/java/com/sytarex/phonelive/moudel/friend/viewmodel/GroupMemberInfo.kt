/*
 * Requests the team user identity for a group id through a signed request. Only the response's
 * type string is handed to the callback, on the main thread.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.chat.bean.ResponseGroupMemberInfo
import com.sytarex.phonelive.moudel.friend.bean.RequestGroupMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupMemberInfoBody(groupId: String, sucFun: ((String) -> Unit)) {
    val newEntity = RequestGroupMemberInfo().apply {
        id = groupId
    }
    val signResult = RequestSigner.signJsonBody(newEntity)
    val result = ApiClient.request(ApiService::class.java) {
        getTeamUserIdentity(signResult.first, signResult.second, signResult.third)
    }
    // Any non-Ok result is ignored, so sucFun is not called on failure.
    if (result is ApiResult.Ok<ResponseGroupMemberInfo>) {
        withContext(Dispatchers.Main) {
            // The caller receives only the type field, not the whole response.
            sucFun.invoke(result.data.type)
        }
    }
}
