package com.sytarex.phonelive.moudel.friend.bean

import user.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo

@JsonClass(generateAdapter = true)
class RequestFriendCardLabel : BaseRequest() {
    /**
     * Read when the object is built, not when it is serialized.
     */
    var uid: String = UserManager.Current.uid2
    var model = DeviceInfo.getModel()
}
