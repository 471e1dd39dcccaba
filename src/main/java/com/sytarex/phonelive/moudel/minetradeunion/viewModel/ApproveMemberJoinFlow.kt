/*
 * Signs a member-join approval request carrying the member id and status, sends it through
 * ApiClient, and reports the outcome to msgFun as a code plus text: -1 with a fixed retry message
 * for other errors, 0 with the server's message for business errors, and 1 for success.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun approveMemberJoinFlow(msgFun: (Int, String) -> Unit, id: String, status: String) {
    val requestBody = RequestMemberJoin()
    requestBody.member_id = id
    requestBody.status = status
    val body = RequestSigner.signJsonBody(requestBody)
    when (val response = ApiClient.request(ApiService::class.java) {
        approveMemberJoin(
            body.first,
            body.second,
            body.third
        )
    }) {
        is ApiResult.OtherError -> {
            msgFun.invoke(-1, "请求失败，请重试")
        }
        is ApiResult.BizError -> {
            msgFun.invoke(0, response.msg)
        }
        is ApiResult.Ok -> {
            // Only the success callback is moved to the main dispatcher; the two error callbacks
            // run in whatever context called this function.
            withContext(Dispatchers.Main) {
                // Fall back to the default text when the server sends no message
                msgFun.invoke(1, response.msg.takeIf { !it.isNullOrEmpty() } ?: "加入成功")
            }
        }
    }
}
