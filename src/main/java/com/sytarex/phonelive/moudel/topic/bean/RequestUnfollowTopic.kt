/*
 * Request bean whose uid and model defaults are read from UserManager and DeviceUtils whenever an
 * instance is built; id starts at 0.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

import app.chat.UserManager

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestUnfollowTopic : BaseRequest() {
    var uid: String = UserManager.Current.getUid2()
    var id: Int = 0
    var model: String? = DeviceInfo.getModel()
}
