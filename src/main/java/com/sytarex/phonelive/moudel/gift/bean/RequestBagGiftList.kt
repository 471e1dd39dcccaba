/*
 * Paged request that reads the user id and device model once at construction; paging starts at p =
 * 1.
 */
package com.sytarex.phonelive.moudel.gift.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestBagGiftList : BaseRequest() {
    var uid: String = UserManager.getUid2()

    // 分页
    var p = 1

    var model: String? = DeviceInfo.getModel()
}
