/*
 * Carries the current user's uid2 and device model, both read at construction, plus post_id, touid
 * and comment_id, each empty until the caller sets it.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

@JsonClass(generateAdapter = true)
class RequestDeleteDynamicComment() : BaseRequest() {
  var uid: String = UserManager.Current.uid2

  var model = DeviceInfo.getModel()
  var post_id: String = ""
  var touid: String = ""
  var comment_id: String = ""


}
