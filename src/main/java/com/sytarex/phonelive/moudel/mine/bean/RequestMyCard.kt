package com.sytarex.phonelive.moudel.mine.bean

import user.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import device.DeviceInfo

/**
 * 我的--> 我的卡片
 */
@JsonClass(generateAdapter = true)
data class RequestMyCard(
        var uid: String = UserManager.getUid2(),
        var model: String = DeviceInfo.getModel()
) : BaseRequest()
