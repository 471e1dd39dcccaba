/*
 * Requests a coupon package list and delivers either the parsed response or an error message to
 * the caller on the main thread. The body is built from RequestMineCoupon, serialized to JSON with
 * Gson, signed as raw text, and sent through getSkillCouponList. The three ApiResult cases are
 * then mapped onto the two callbacks.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.google.gson.Gson
import com.sytarex.phonelive.moudel.mine.bean.RequestMineCoupon
import com.sytarex.phonelive.moudel.mine.bean.ResponseMineCouponPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineCouponPackageViewModel : ViewModel() {
    fun getCouponPackage(isMine: Boolean,usId: String, priceId: String, number: String, sucFun: (responseMineCoupon: ResponseMineCouponPackage) -> Unit, failFun: (errMsg: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestParams = RequestMineCoupon()
            // When isMine is true, dynamicParams stays empty, so usId, priceId and number are
            // ignored even if they are given.
            if (!isMine) {
                requestParams.dynamicParams["us_id"] = usId
                requestParams.dynamicParams["price_id"] = priceId
                requestParams.dynamicParams["number"] = number
            }

            // This path serializes the body to a JSON string with Gson before signing, because
            // signRawBody works on the raw text rather than on an object.
            val bodyMap = Gson().toJson(requestParams.toRequestBody())
            val (ts, nonce, cipher) = RequestSigner.signRawBody(bodyMap)

            val result = ApiClient.request(ApiService::class.java) {
                getSkillCouponList(ts, nonce, cipher)
            }
            // BizError passes the server's own message to failFun. OtherError replaces it with a
            // fixed message meaning "network error, please try again later".
            when (result) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        sucFun(result.data)
                    }
                }
                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        failFun(result.msg)
                    }
                }
                is ApiResult.OtherError -> {
                    withContext(Dispatchers.Main) {
                        failFun("网络异常，请稍后再试")
                    }
                }

            }
        }
    }
}
