/*
 * Sends the two youth-mode requests, one setting a password and one switching the mode. Each
 * builds a request body, signs it with RequestSigner and sends it through ApiClient on the IO
 * dispatcher. Results reach the caller only through its callbacks, which run in that background
 * coroutine.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.mine.bean.RequestTeenageModePsw
import com.sytarex.phonelive.moudel.mine.bean.RequestTeenageModeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeenageModeViewModel : ViewModel() {

    /**
     * psw and pswOK are sent as given; no match check between them is made here.
     */
    fun settingPsw(psw: String, pswOK: String, succFun: () -> Unit, failFun: (str: String) -> Unit) {
        // viewModelScope cancels this work when the ViewModel is cleared, so neither callback may
        // run then.
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestTeenageModePsw()
            body.password = psw
            body.password_ok = pswOK
            // The signed triple's three parts go in order as the service call's three arguments.
            val signed = RequestSigner.signJsonBody(body)
            when (val result = ApiClient.request(ApiService::class.java) { setYouthPassword(signed.first, signed.second, signed.third) }) {
                is ApiResult.Ok -> {
                    succFun.invoke()
                }

                is ApiResult.OtherError -> {
                    // A fixed message is used here rather than anything from the result.
                    failFun.invoke("请求失败，请重试")
                }

                is ApiResult.BizError -> {
                    // Only BizError passes the server's own message on to failFun.
                    failFun.invoke(result.msg)
                }
            }
        }
    }

    fun settingState(type: Int, psw: String, succFun: () -> Unit, failFun: (str: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestTeenageModeState()
            // type is sent as given, with no range check here.
            body.type = type
            body.password = psw
            val signed = RequestSigner.signJsonBody(body)
            when (val result = ApiClient.request(ApiService::class.java) { switchYouthMode(signed.first, signed.second, signed.third) }) {
                is ApiResult.Ok -> {
                    succFun.invoke()
                }

                is ApiResult.OtherError -> {
                    failFun.invoke("请求失败，请重试")
                }

                is ApiResult.BizError -> {
                    failFun.invoke(result.msg)
                }
            }
        }
    }

}
