package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo
import user.UserManager

@JsonClass(generateAdapter = true)
class RequestDeleteDynamic() : BaseRequest() {
  /**
   * uid and model are read once, when the request object is built, not when it is used.
   */
  var uid: String = UserManager.Current.uid2

  var model = DeviceInfo.model()
  var id: String = ""

}
