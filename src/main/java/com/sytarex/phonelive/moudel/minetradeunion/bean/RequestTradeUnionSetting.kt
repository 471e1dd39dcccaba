/*
 * Builds a flat parameter map from the inherited request fields, the guild id and caller-supplied
 * extras.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

class RequestTradeUnionSetting:RequestParams() {
    var guild_id=""
    var dynamicParams: MutableMap<String, Any?> =mutableMapOf()

    fun toRequestBody(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("uid",uid)
            put("model",model)
            put("long",`long`)
            put("lat",lat)
            put("device",device)
            put("source",source)
            put("version",version)
            put("guild_id",guild_id)
            // Added last, so an extra with the same key overrides a fixed entry.
            putAll(dynamicParams)
        }
    }
}
