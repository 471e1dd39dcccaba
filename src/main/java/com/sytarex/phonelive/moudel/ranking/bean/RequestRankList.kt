package com.sytarex.phonelive.moudel.ranking.bean

import user.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo

@JsonClass(generateAdapter = true)
class RequestRankList : BaseRequest() {
    /**
     * uid and model are read when the object is built, not when it is sent.
     */
    var uid: String = UserManager.Current.uid2;
    var model: String? = DeviceInfo.model()
    /**
     * cycle is 1 unless the caller sets it.
     */
    var cycle: Int = 1;
}
