/*
 * Rank-list request body; each new instance reads uid from UserManager and model from DeviceUtils
 * when it is constructed, and cycle defaults to 1.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestRankList : BaseRequest() {
    var uid: String = UserManager.Current.uid2;
    var model: String? = DeviceInfo.getModel()
    var cycle: Int = 1;
}
