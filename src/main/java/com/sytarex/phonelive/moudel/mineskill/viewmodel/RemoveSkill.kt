/*
 * Sends a signed remove request for one us_id and reports the outcome to msgFun as a String.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import com.sytarex.phonelive.moudel.mineskill.bean.RequestRemoveSkill
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner

suspend fun removeSkill(usId: String, msgFun: (String) -> Unit) {
    val bean = RequestSigner.signJsonBody(RequestRemoveSkill().apply { us_id = usId })
    val result = ApiClient.request(ApiService::class.java) { api ->
        api.removeSkill(bean.first, bean.second, bean.third)
    }
    // The string "1" marks success. Any other value is text to show: the server's own message or a
    // fixed network-error message.
    when (result) {
        is ApiResult.Ok -> msgFun("1")
        is ApiResult.BizError -> msgFun(result.msg)
        is ApiResult.OtherError -> msgFun("网络错误，请稍后再试")
    }
}
