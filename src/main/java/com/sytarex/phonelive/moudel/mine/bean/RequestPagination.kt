/*
 * Paged request body holding the current user id, device model and page number p, starting at 1,
 * with a Moshi-generated adapter.
 */
package com.sytarex.phonelive.moudel.mine.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
data class RequestPagination(
        var uid: String = UserManager.getUid2(),
        var model: String = DeviceInfo.getModel(),
        var p: Int = 1
) : BaseRequest()
