/*
 * Holds an unread member count as text, defaulting to "0".
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseMemberUnReadNumber {
    var count: String = "0"
}
