/*
 * Passes the signed triple's three parts, in order, to ApiService.getMessageNoticeSetting through
 * ApiClient.request, giving an ApiResult of MessageSettingEntity.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody as SettingValue
import com.sytarex.phonelive.db.message.MessageSettingEntity

suspend fun requestMessageNotice(
    bean: Triple<Long, String, SettingValue>
): ApiResult<MessageSettingEntity> = ApiClient.request(ApiService::class.java) {
    getMessageNoticeSetting(bean.first, bean.second,bean.third)
}
