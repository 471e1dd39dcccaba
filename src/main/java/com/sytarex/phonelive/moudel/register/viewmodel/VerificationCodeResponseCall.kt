/*
 * Spreads the signed Triple into sendVerificationCode's three arguments in order;
 * getVerificationCodeAction calls this inside ApiClient.request.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiService
import okhttp3.RequestBody as d0

suspend fun ApiService.verificationCodeResponse(request: Triple<Long, String, d0>) = sendVerificationCode(request.first, request.second, request.third)
