/*
 * Holds gift-center request fields. The uid and model defaults are read afresh each time an
 * instance is constructed, including inside its JSON adapter.
 */
package com.sytarex.phonelive.moudel.gift.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestGiftCenter:BaseRequest() {
    var type = 0
    var uid = UserManager.getUid2()
    var model:String? = DeviceInfo.getModel()
    var p = 1
}
