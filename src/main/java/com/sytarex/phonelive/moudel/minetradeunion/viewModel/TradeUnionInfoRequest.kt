/*
 * Unpacks a signed body triple into the three positional arguments getGuildInfo takes.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiService
import okhttp3.RequestBody

suspend fun ApiService.tradeUnionInfoRequest(bean: Triple<Long, String, RequestBody>) =
    getGuildInfo(bean.first, bean.second, bean.third)
