package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 我的--> 我的卡片
 */
@JsonClass(generateAdapter = true)
data class RequestMyCard(
        var uid: String = UserManager.getUid2(),
        var model: String = DeviceInfo.getModel()
) : BaseRequest()
