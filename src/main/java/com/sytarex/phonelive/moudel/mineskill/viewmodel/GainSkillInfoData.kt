/*
 * Fetches skill info for one us_id by signing a request and sending it through the shared API
 * client. Only a successful result reaches sucFun; each error case shows a toast instead, so
 * sucFun is never called on failure.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSkillInfo
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillInfo
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GainSkillInfoData(usId: String, sucFun: (ResponseSkillInfo) -> Unit) {
    val bean = RequestSigner.signJsonBody(RequestSkillInfo().apply { us_id = usId })
    val result = ApiClient.request(ApiService::class.java) { api ->
        api.getSkillInfo(bean.first, bean.second, bean.third)
    }
    when (result) {
        is ApiResult.Ok -> {
            val info = result.getOrThrow()
            // sucFun runs on the main dispatcher so it can update UI, while the toast branches
            // below call ToastUtils without switching context.
            withContext(Dispatchers.Main) {
                sucFun(info)
            }
        }

        is ApiResult.BizError -> ToastUtils.showShort(result.msg)
        is ApiResult.OtherError -> ToastUtils.showShort("网络异常，请重试")
    }
}
