/*
 * Request object that carries the uid and device model, read when it is built, plus realname,
 * cardno and meta_info, which start empty. It extends BaseRequest.
 */
package com.sytarex.phonelive.moudel.certification.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * @Description: 获取认证token
 */
@JsonClass(generateAdapter = true)
class CertifyUser : BaseRequest() {

	//用户id
	var uid = UserManager.getUid()

	//手机厂商信息
	var model: String? = DeviceInfo.getModel()

	var realname = ""
	var cardno = ""
	var meta_info = ""

}
