/*
 * Saves guild settings by putting the caller's key/value map and the current user's guild_id into
 * a request bean, turning it into a body, serializing that with Gson, signing it and sending it
 * through ApiClient.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.UserManager
import com.google.gson.Gson
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestTradeUnionSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设置公会信息
 */
suspend fun tradeUnionSetting(failFun: (String) -> Unit, map: Map<String, Any>, sucFun: (String) -> Unit) {
    val param = RequestTradeUnionSetting()
    param.dynamicParams = map.toMutableMap()
    param.guild_id = UserManager.getCurrentUser().guild_id

    val requestBody =param.toRequestBody()


    val gson = Gson()

    val rawBody = gson.toJson(requestBody)

    val stringObjectMap = RequestSigner.signRawBody(rawBody)

    // sucFun runs on the main thread, but failFun runs in the caller's coroutine context;
    // OtherError gets a fixed retry message and BizError gets the server's message.
    when (val result = ApiClient.request(ApiService::class.java) { tradeUnionSettingResponse(stringObjectMap) }) {
        is ApiResult.Ok -> {
            withContext(Dispatchers.Main) {
                tradeUnionSettingSuccess(sucFun, result)
            }
        }

        is ApiResult.OtherError -> failFun("请求失败，请重试")
        is ApiResult.BizError -> failFun(result.msg)
    }

}
