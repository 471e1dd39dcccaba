/*
 * A paged skill-list request whose uid and model are read at construction, with a method that
 * flattens it into a map of parameters.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import app.chat.UserManager
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

@JsonClass(generateAdapter = true)
class RequestSkillList:BaseRequest() {
    var uid = UserManager.getUid2()



    var model = DeviceInfo.getModel()

    var p = 1

    var skill_id = ""

    /**
     * Starts empty for each instance. Callers fill it before toRequestBody, which copies its
     * entries into the result at call time.
     */
    var dynamicParams : MutableMap<String, String> = mutableMapOf()

    // Base request fields plus paging and skill id; dynamicParams are added last and may override them.
    fun toRequestBody(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["uid"] = uid
        // The !! makes toRequestBody throw a NullPointerException when the device model is null,
        // since the map holds only non-null values.
        params["model"] = model!!
        params["long"] = long
        params["lat"] = lat
        params["device"] = device
        params["source"] = source
        params["version"] = version
        params["p"] = p
        params["skill_id"] = skill_id
        params.putAll(dynamicParams)
        return params
    }
}
