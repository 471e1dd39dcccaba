/*
 * Sends the quick-info request for a skill by spreading the signed triple into the three service
 * arguments, and returns ApiClient's wrapped result directly.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter
import okhttp3.RequestBody as d0_2

internal suspend fun OneArrangementViewModel.skillNameInfoResponse(bean: Triple<Long, String, d0_2>): ApiResult<ResponseOneArrangementFilter> {
    return ApiClient.request(ApiService::class.java) { it.getQuickInfo(bean.first, bean.second, bean.third) }
}
