package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiService
import vf.d0_2

/**
 * The triple's parts go to getGuildInfo in order: first, second, third.
 */
suspend fun ApiService.tradeUnionInfoRequest(bean: Triple<Long, String, d0_2>) =
    getGuildInfo(bean.first, bean.second, bean.third)
