/*
 * Passes the three parts of bean unchanged to getPrivateMessageChat and returns its ApiResult,
 * with no error handling.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import app.api.ApiService
import okhttp3.RequestBody

suspend fun ApiService.openChatPageResponse(
    bean: Triple<Long, String, RequestBody>,

):ApiResult<Any>{
  return  this@openChatPageResponse.getPrivateMessageChat(bean.first,bean.second,bean.third)
}
