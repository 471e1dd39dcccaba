/*
 * Extension on ApiService that unpacks a signed triple of timestamp, sign and request body into a
 * bindWxMobile call and returns its ApiResult unchanged.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiResult
import app.api.ApiService
import com.sytarex.phonelive.moudel.register.bean.ResponseUserInfo
import okhttp3.RequestBody

suspend fun ApiService.wechatBindPhoneResponse(bean: Triple<Long, String, RequestBody>): ApiResult<ResponseUserInfo> =
    bindWxMobile(
        time = bean.first,
        sign = bean.second,
        body = bean.third,
    )
