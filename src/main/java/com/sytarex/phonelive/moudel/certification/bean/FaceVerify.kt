/*
 * Request object that holds the uid and device model, read when it is built, plus certify_id and
 * image_content, both empty until set. It extends BaseRequest.
 */
package com.sytarex.phonelive.moudel.certification.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 人脸验证
 *
 */
@JsonClass(generateAdapter = true)
class FaceVerify : BaseRequest() {

    var uid = UserManager.getUid()
    var model: String? = DeviceInfo.getModel()

    //人脸识别初始化生成的凭证ID
    var certify_id: String = ""

    // 图像内容
    var image_content: String = ""
}
