/*
 * Carries the current user's uid2 and device model, both read at construction, plus an id that
 * stays empty until set.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestDeleteDynamic() : BaseRequest() {
  var uid: String = UserManager.Current.uid2

  var model = DeviceInfo.getModel()
  var id: String = ""

}
