/*
 * Builds an unbind request from memberId and day, signs it, sends it through ApiClient and passes
 * the reply message to sucFun or, on error, to failFun.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.SettingValue
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberUnbind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 解绑请求未得到服务端答复时的提示 */
const val ERROR_UNKNOWN_MEMBER = "请求失败，请重试"

suspend fun MineTradeUnionViewModel.memberSettingUnbind(
    sucFun: (String) -> Unit,
    memberId: String,
    day: String,
    failFun: (String) -> Unit
) {

    val bean: SettingValue = RequestMemberUnbind().apply {
        member_id=memberId
        departure_days=day
    }.run {
        // The signed SettingValue's three parts become confirmGuildUnbind's three arguments.
        RequestSigner.signJsonBody(this)
    }

    when (val response = ApiClient.request(ApiService::class.java) { confirmGuildUnbind(bean.first, bean.second, bean.third) }) {
        is ApiResult.Ok -> {
            // Unlike the failure paths, sucFun is not switched to Dispatchers.Main.
            sucFun(response.msg.toString())
        }
        is ApiResult.BizError -> {
            withContext(Dispatchers.Main) {
                failFun(response.msg)
            }
        }
        is ApiResult.OtherError -> {
            withContext(Dispatchers.Main) {
                // OtherError shows the fixed retry prompt rather than any server text.
                failFun(ERROR_UNKNOWN_MEMBER)
            }
        }
        else ->{}
    }
}
