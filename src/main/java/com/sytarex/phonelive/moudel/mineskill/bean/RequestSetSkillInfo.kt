/*
 * Extends the RequestSelectGame fields with us_id and flattens everything, plus any dynamic
 * entries, into one string-keyed map for sending.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSetSkillInfo : RequestSelectGame() {
    var us_id : String = ""

    val dynamicParams = mutableMapOf<String, String>()

    fun toRequestBody(): Map<String, Any> {
        val body = mutableMapOf<String, Any>()
        body["uid"] = uid
        body["model"] = model
        body["us_id"] = us_id
        body["long"] = long
        body["lat"] = lat
        body["device"] = device
        body["source"] = source
        body["version"] = version
        // Added last, so a dynamic entry named like a fixed key, such as uid, replaces that fixed
        // value.
        body.putAll(dynamicParams)
        return body
    }
}
