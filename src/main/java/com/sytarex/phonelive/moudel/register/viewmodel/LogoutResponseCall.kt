/*
 * Adapts ApiService.logout to take the signed request as one Triple, passing its parts in order.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiService
import okhttp3.RequestBody as d0

suspend fun ApiService.logoutResponse(request: Triple<Long, String, d0>) = logout(request.first, request.second, request.third)
