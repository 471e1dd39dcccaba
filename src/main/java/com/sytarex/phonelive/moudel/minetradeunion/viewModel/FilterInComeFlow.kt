/*
 * Requests guild income between timeS and timeE, signing the body before sending it, and passes
 * the decoded data to sucFun or an error text to failFun.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.UserManager
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestFilterInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseFilterInCome

suspend fun filterInComeFlow(
    sucFun: (ResponseFilterInCome) -> Unit,
    failFun: (String) -> Unit,
    timeS: String,
    timeE: String
) {
    val requestBody = RequestFilterInCome()
    requestBody.start_time = timeS
    requestBody.end_time = timeE
    // The guild id comes from UserManager's current user at call time, not from a parameter.
    requestBody.guild_id = UserManager.getCurrentUser().guild_id
    val body = RequestSigner.signJsonBody(requestBody)
    when (val response = ApiClient.request(ApiService::class.java) {
        filterGuildIncomeList(
            body.first,
            body.second,
            body.third
        )
    }) {
        is ApiResult.OtherError -> {
            // Neither callback is moved to the main dispatcher here, so both run in the caller's
            // coroutine context.
            failFun.invoke("请求失败，请重试")
        }
        is ApiResult.BizError -> {
            failFun.invoke(response.msg)
        }
        is ApiResult.Ok -> {
            sucFun.invoke(response.data)
        }
    }
}
