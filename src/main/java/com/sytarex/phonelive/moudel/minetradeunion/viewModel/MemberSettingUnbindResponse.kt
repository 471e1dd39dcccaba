package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult
import app.api.ApiService
import vf.d0_2

/**
 * Passes the triple's parts to confirmGuildUnbind in order.
 */
suspend fun ApiService.memberSettingUnbindResponse(bean: Triple<Long, String, d0_2>): ApiResult<Any> =
    confirmGuildUnbind(
        bean.first,
        bean.second,
        bean.third
    )
