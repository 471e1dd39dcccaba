/*
 * Shows the business-error message from a notice-setting request as a short toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.db.message.MessageSettingEntity

suspend fun messageNoticeError(response: ApiResult.BizError<MessageSettingEntity>) {
    ToastUtils.showShort(response.msg)
}
