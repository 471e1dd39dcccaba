/*
 * Request body carrying the caller's uid, the device model and a target touid; uid and model are
 * read when the object is constructed.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestRemoveBlack : BaseRequest() {
    var uid: String = UserManager.Current.uid2
    var model: String? = DeviceInfo.getModel()
    var touid = ""
}
