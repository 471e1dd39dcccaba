/*
 * Paged member-list request whose toRequestBody flattens the common fields, page and guild id into
 * one map, with extras merged last.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

// 我的公会成员的请求参数
class RequestMemberList : RequestParams() {
    var p: Int = 1 // 页码
    // 动态参数Map，附加到请求参数中
    var dynamicParams: MutableMap<String, String> = mutableMapOf()
    // 公会ID
    var guild_id:String = ""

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
        params["p"] = p
        params["guild_id"] = guild_id
        // 添加动态参数
        params.putAll(dynamicParams)
        return params
    }
}
