/*
 * Hands the unwrapped notice setting to the callback; if getOrThrow throws, the callback never
 * runs.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import app.api.getOrThrow
import com.sytarex.phonelive.db.message.MessageSettingEntity

suspend fun messageNoticeSuccess(
    sucFun: (MessageSettingEntity) -> Unit,
    response: ApiResult<MessageSettingEntity>,
) {
    sucFun.invoke(getOrThrow(response,))
}
