/*
 * Holds id, module and collect_status; isCollect is true only when collect_status is 1.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseCollectState {
    var id: String = ""
    var module: String = ""
    var collect_status = 0

    val isCollect: Boolean
        get() = collect_status == 1
}
