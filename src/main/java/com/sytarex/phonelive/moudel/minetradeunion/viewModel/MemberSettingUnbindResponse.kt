/*
 * Unpacks a signed request triple into the three arguments of the guild unbind confirmation call.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody

suspend fun ApiService.memberSettingUnbindResponse(bean: Triple<Long, String, RequestBody>): ApiResult<Any> =
    confirmGuildUnbind(
        bean.first,
        bean.second,
        bean.third
    )
