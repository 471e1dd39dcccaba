/*
 * Passes the signed triple's three parts, in order, to ApiService.getInteractList through
 * ApiClient.request, giving an ApiResult of MessageInteractiveResponse for the page loader.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody as SettingValue
import com.sytarex.phonelive.moudel.message.bean.MessageInteractiveResponse

suspend fun requestMessageInteractive(
    bean: Triple<Long, String, SettingValue>
): ApiResult<MessageInteractiveResponse> = ApiClient.request(ApiService::class.java) {
    getInteractList(bean.first, bean.second, bean.third)
}
