/*
 * Holds a submit-order request, skill_id and dynamicParams plus the inherited uid, model,
 * location, device, source and version fields, and flattens them into one parameter map.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * 提交订单
 */
@JsonClass(generateAdapter = true)
class RequestSubmitOrder : RequestOneSkill() {

    var skill_id = ""//技能id

    //动态请求参数
    var dynamicParams = mutableMapOf<String, String>()


    fun toRequestBody(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        params += "uid" to this.uid
        params += "model" to this.model!!
        params += "long" to this.long
        params += "lat" to this.lat
        params += "device" to this.device
        params += "source" to this.source
        params += "version" to this.version
        params += "skill_id" to this.skill_id
        // Added last, so an entry such as "uid" to "9" replaces the uid set above. model must be
        // non-null, or the !! throws.
        params.putAll(this.dynamicParams)
        return params
    }
}
