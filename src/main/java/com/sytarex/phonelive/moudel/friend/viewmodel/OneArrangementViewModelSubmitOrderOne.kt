/*
 * Builds an order-submission body from a skill id and the user's selected filters, sends it
 * through submitOrderOneResponse, and reports the outcome on the main thread. Each selected filter
 * becomes one dynamicParams entry. The request is serialized with Gson via toRequestBody and
 * passed through RequestSigner.signRawBody, and the returned map is what gets submitted. Ok calls
 * sucFun, BizError gives its msg to failFun, and OtherError hands failFun to onSubmitOrderOneFail.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.google.gson.Gson
import com.sytarex.phonelive.moudel.friend.bean.RequestSubmitOrder
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单提交
 * 发送订单请求，并通过 [sucFun] 回调处理订单成功，通过 [failFun] 回调处理订单失败
 */
//    skillId , 技能id
//    filterSelected, 当前选择的筛选器参数
//    sucFun, 成功回调
//    failFun 失败回调
suspend fun OneArrangementViewModel.submitOrderOneBody(
    skillId: String,
    filterSelected: List<SelectedFilter>,
    sucFun:()->Unit,
    failFun:(message:String) -> Unit
){

    val request = RequestSubmitOrder().apply {
        skill_id = skillId

        // 只取用户选择的参数
        for (selected in filterSelected){
            // Filters sharing a keyName overwrite each other, so the last one in the list wins.
            dynamicParams[selected.keyName] = selected.valueName
        }
    }

    val json = Gson().toJson(request.toRequestBody())
    val bodyMap = RequestSigner.signRawBody(json)
    val resultBean = submitOrderOneResponse(bodyMap)
    // 处理请求结果
    when(resultBean){
        is ApiResult.Ok ->{
            // Each result branch switches to Dispatchers.Main before invoking callbacks, so they
            // may touch UI.
            withContext(Dispatchers.Main){
                sucFun()
            }
        }
        is ApiResult.OtherError ->{
            withContext(Dispatchers.Main){
                onSubmitOrderOneFail(failFun)
            }
        }
        is ApiResult.BizError ->{
            withContext(Dispatchers.Main){
                failFun(resultBean.msg)
            }
        }
    }
}
