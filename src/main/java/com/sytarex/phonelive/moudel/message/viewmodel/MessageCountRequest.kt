/*
 * Passes the signed triple's three parts, in order, to ApiService.getNewMessageInfo through
 * ApiClient.request, giving an ApiResult of MessageCountResponse.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody as SettingValue
import com.sytarex.phonelive.moudel.message.bean.MessageCountResponse

suspend fun requestMessageCount(
    bean: Triple<Long, String, SettingValue>
): ApiResult<MessageCountResponse> = ApiClient.request(ApiService::class.java) {
    getNewMessageInfo(bean.first, bean.second, bean.third)
}
