/*
 * uid and model are read at construction, while list_version and cid start as empty strings until
 * they are assigned.
 */
package com.sytarex.phonelive.moudel.message.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 动图列表
 */
@JsonClass(generateAdapter = true)
open class EmoteRequest: BaseRequest() {
  var uid = UserManager.getUid2()
  var model = DeviceInfo.getModel()
  var list_version = ""
  var cid = ""
}
