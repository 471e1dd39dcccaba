package com.sytarex.phonelive.moudel.certification.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 人脸验证失败
 *
 */
@JsonClass(generateAdapter = true)
class CertifyFail : BaseRequest() {

    //用户id
    var uid = UserManager.getUid()

    //手机厂商信息
    var model: String? = DeviceInfo.getModel()

}
