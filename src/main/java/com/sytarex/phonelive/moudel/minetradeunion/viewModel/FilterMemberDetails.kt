/*
 * Three suspend functions send signed requests through ApiService. Each signs a request bean with
 * RequestSigner.signJsonBody and unpacks the resulting (time, sign, body) triple into a service
 * call inside ApiClient.request. filterMemberDetails and joinTradeUnion turn the ApiResult into
 * success or failure callbacks, while requestTradeUnionList takes a triple the caller has already
 * signed and returns the raw result.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestFilterMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestJoinTradeUnion
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseFilterInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

// Callbacks are invoked on the calling coroutine's context.
suspend fun filterMemberDetails(
    sucFun: (ResponseFilterInCome) -> Unit,
    failFun: (String) -> Unit,
    timeS: String,
    timeE: String,
    memberId: String,
    toUid: String
) {
    // Parameters are copied into the bean without checks, so empty strings are sent as they are.
    val details = RequestFilterMemberDetails().apply {
        start_time = timeS
        end_time = timeE
        member_id = memberId
        touid = toUid
    }
    // Signing happens once, before the request lambda, and the lambda only destructures the
    // result.
    val bean = RequestSigner.signJsonBody(details)
    val response = ApiClient.request(ApiService::class.java) {
        val (time, sign, body) = bean
        filterGuildMemberDetail(time, sign, body)
    }
    // A BizError passes on its own msg, while an OtherError gets a fixed message.
    when (response) {
        is ApiResult.Ok -> sucFun(response.data)
        is ApiResult.OtherError -> failFun("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        is ApiResult.BizError -> failFun(response.msg)
    }
}

/**
 * There are no callbacks here, so the caller handles every ApiResult case.
 */
suspend fun requestTradeUnionList(bean: Triple<Long, String, RequestBody>): ApiResult<ResponseTradeUnionList> =
    ApiClient.request(ApiService::class.java) {
        val (time, sign, body) = bean
        getGuildIndexList(time, sign, body)
    }

// Callbacks are switched to the main thread.
suspend fun joinTradeUnion(
    id: String,
    sucFun: (String) -> Unit,
    failFun: (String) -> Unit
) {
    val union = RequestJoinTradeUnion().apply {
        guild_id = id
    }
    val bean = RequestSigner.signJsonBody(union)
    val response = ApiClient.request(ApiService::class.java) {
        val (time, sign, body) = bean
        joinGuild(time, sign, body)
    }
    // Each branch switches to Dispatchers.Main, so callbacks run there whatever the caller's
    // context; success passes a fixed message, not the response data.
    when (response) {
        is ApiResult.Ok -> withContext(Dispatchers.Main) {
            sucFun("\u7533\u8bf7\u6210\u529f \u8bf7\u7b49\u5f85\u5ba1\u6838")
        }
        is ApiResult.OtherError -> withContext(Dispatchers.Main) {
            failFun("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        }
        is ApiResult.BizError -> withContext(Dispatchers.Main) {
            failFun(response.msg)
        }
    }
}
