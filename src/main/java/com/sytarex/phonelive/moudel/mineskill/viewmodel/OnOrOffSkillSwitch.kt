/*
 * Sends a signed switch request keyed by us_id and passes msgFun either the switch value from the
 * response or -1 on any error.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSkillSwitch
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner

suspend fun OnOrOffSkillSwitch(skillId: String, msgFun: (Int) -> Unit) {
    val bean = RequestSigner.signJsonBody(RequestSkillSwitch().apply { us_id = skillId })
    val result = ApiClient.request(ApiService::class.java) { api ->
        api.switchSkill(bean.first, bean.second, bean.third)
    }
    when (result) {
        is ApiResult.Ok -> {
            // The server's switch value is passed through unchanged, so callers read -1 as failure
            // and any other value as the new switch state.
            msgFun(result.data.switch)
        }

        is ApiResult.BizError -> {
            msgFun(-1)
            ToastUtils.showShort(result.msg)
        }

        is ApiResult.OtherError -> {
            msgFun(-1)
            ToastUtils.showShort("网络异常，请重试")
        }
    }
}
