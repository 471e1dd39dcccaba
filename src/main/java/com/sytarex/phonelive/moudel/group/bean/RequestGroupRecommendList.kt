package com.sytarex.phonelive.moudel.group.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

/**
 * 粉组推荐 请求 json
 */
@JsonClass(generateAdapter = true)
class RequestGroupRecommendList : BaseRequest() {
    var uid: String = UserManager.uid2
    var sort = 0//int	否	排序
    /**
     * Paging starts at 0 here, while RequestGroupFollowList starts at 1.
     */
    var p = 0//int	否	页码;默认开始为0
    var model: String = ""
}
