/*
 * Bean with one collect_id string that starts empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseCollect {
    var collect_id = ""
}
