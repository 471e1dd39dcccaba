package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

////我的--> 我的关注
data class RequestMyFollow(
        var uid: String = UserManager.getUid2(),
        val model: String = DeviceInfo.getModel(),
) : BaseRequest()
