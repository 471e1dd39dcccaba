package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiResult
import app.api.ApiService
import vf.d0_2

/**
 * Forwards the signed triple unchanged; the caller unwraps the result and picks the thread.
 */
suspend fun ApiService.openChatPageResponse(
    bean: Triple<Long, String, d0_2>,

):ApiResult<Any>{
  return  this@openChatPageResponse.getPrivateMessageChat(bean.first,bean.second,bean.third)
}
