/*
 * Unpacks a triple into the three arguments of enterOrderGroup and returns the ApiClient.request
 * result.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiService
import okhttp3.RequestBody as d0_2

suspend fun enterGroupResponse(bean: Triple<Long, String, d0_2>) = ApiClient.request(ApiService::class.java) {
    enterOrderGroup(bean.first, bean.second, bean.third)
}
