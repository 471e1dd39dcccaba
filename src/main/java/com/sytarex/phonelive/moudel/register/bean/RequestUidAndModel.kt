package com.sytarex.phonelive.moudel.register.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo
import user.UserManager

/**
 * Moshi uses RequestUidAndModelJsonAdapter in this package for this class.
 */
@JsonClass(generateAdapter = true)
class RequestUidAndModel : BaseRequest() {
    /**
     * Both defaults are evaluated at every construction, JSON reading included.
     */
    var uid: String = UserManager.getUid2()   //用户ID
    var model: String? = DeviceInfo.getModel() //设备机型
    var type: String = ""//添加类型
}
