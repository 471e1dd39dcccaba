/*
 * Saves a member's order rate, gift rate and departure days through a signed request, then reports
 * the outcome through one of two callbacks. Error messages are delivered on the main thread, while
 * the success callback runs in the caller's context.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveMemberSetting(
    sucFun: (msg: String) -> Unit,
    memberId: String,
    rateOrder: String,
    rateGift: String,
    days: String,
    failFun: (msg: String) -> Unit
) {
    //保存设置
    val request = RequestMemberSetting().apply {
        member_id = memberId
        order_rate = rateOrder
        gift_rate = rateGift
        departure_days = days
    }
    val body = RequestSigner.signJsonBody(request)

    when (val result = ApiClient.request(ApiService::class.java) {
        confirmGuildSave(
            body.first,
            body.second,
            body.third
        )
    }) {
        is ApiResult.Ok -> {
            sucFun.invoke(result.msg.toString())
        }
        is ApiResult.BizError -> {
            withContext(Dispatchers.Main) { failFun.invoke(result.msg) }
        }
        is ApiResult.OtherError -> {
            // Non-business failures get a fixed retry message instead of text from the server.
            withContext(Dispatchers.Main) { failFun.invoke("请求失败，请重试") }
        }
    }
}
