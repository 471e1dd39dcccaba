/*
 * Passes an Ok response's message to sucFun, falling back to the default success text when it is
 * null or empty.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult

suspend fun tradeUnionSettingSuccess(sucFun: (String) -> Unit, response: ApiResult<Any>) {
    val  msg = with((response as ApiResult.Ok).msg) {
        if(isNullOrEmpty()){
            "设置成功"
        }else{
            this
        }
    }
    sucFun(msg)
}
