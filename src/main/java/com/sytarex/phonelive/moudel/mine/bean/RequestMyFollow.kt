package com.sytarex.phonelive.moudel.mine.bean

import user.UserManager
import com.sytarex.phonelive.http.BaseRequest
import device.DeviceInfo

////我的--> 我的关注
data class RequestMyFollow(
        var uid: String = UserManager.getUid2(),
        val model: String = DeviceInfo.getModel(),
) : BaseRequest()
