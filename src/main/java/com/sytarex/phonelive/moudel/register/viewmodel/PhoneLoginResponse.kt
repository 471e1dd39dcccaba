/*
 * Sends the signed phone login request, spreading the Triple's three parts over userLogin in the
 * same order.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiClient
import app.api.ApiService
import okhttp3.RequestBody

internal suspend inline fun phoneLoginResponse(bean: Triple<Long,String, RequestBody>)  = ApiClient.request(ApiService::class.java) { userLogin(bean.first,bean.second,bean.third)  }
