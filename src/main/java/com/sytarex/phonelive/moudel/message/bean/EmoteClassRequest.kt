/*
 * Each field takes its value when the request is built: the current user id, the device model and
 * the stored class_version.
 */
package com.sytarex.phonelive.moudel.message.bean

import app.chat.UserManager
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

/**
 * 动图分类
 */
@JsonClass(generateAdapter = true)
open class EmoteClassRequest : BaseRequest() {
    var uid = UserManager.getUid2()
    var model = DeviceInfo.getModel()
    /**
     * "1" is passed as the default for the stored class_version lookup.
     */
    var class_version = KVDao.getKVStringValue("class_version", "1")
}
