/*
 * Submits a quick order by spreading the signed triple into the service call, and returns
 * ApiClient's result with an untyped Any payload.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody as d0_2

internal suspend fun OneArrangementViewModel.submitOrderOneResponse(data: Triple<Long, String, d0_2>): ApiResult<Any> {
    return ApiClient.request(ApiService::class.java) { it.submitQuickOrder(data.first, data.second, data.third) }
}
