/*
 * Sends the quick-index request for the skill list by passing the signed triple's Long, String and
 * body as the three arguments, and returns ApiClient's result.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangement
import okhttp3.RequestBody as d0_2

internal suspend fun OneArrangementViewModel.skillNameListResponse(bean: Triple<Long, String, d0_2>): ApiResult<ResponseOneArrangement> {
    return ApiClient.request(ApiService::class.java) { it.getQuickIndex(bean.first, bean.second, bean.third) }
}
