/*
 * Collects the seven common request values into a new map, then lets extra caller entries be added
 * on top.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

// 代理公会成员详情的请求参数
class RequestMemberDetails : RequestParams() {
    var dynamicParams: MutableMap<String, Any> = mutableMapOf()

    // 将请求参数整理为纯Map结构
    fun toRequestBody(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["uid"] = uid
        params["model"] = model
        params["long"] = long
        params["lat"] = lat
        params["device"] = device
        params["source"] = source
        params["version"] = version
        // 添加动态参数
        params.putAll(dynamicParams)
        return params
    }
}
