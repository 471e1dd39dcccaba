/*
 * Sends the signed one-key auth request through ApiClient, passing the Triple's three parts to
 * oneKeyAuth in order.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiClient
import app.api.ApiService
import okhttp3.RequestBody

internal suspend inline fun oneKeyAuthLoginResponse(bean: Triple<Long,String, RequestBody>)  = ApiClient.request(ApiService::class.java) { oneKeyAuth(bean.first,bean.second,bean.third)  }
