/*
 * Request body whose uid defaults to the current user's uid2 and model to the device model, both
 * read at construction.
 */
package com.sytarex.phonelive.moudel.friend.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestFriendCardLabel : BaseRequest() {
    var uid: String = UserManager.Current.uid2
    var model = DeviceInfo.getModel()
}
