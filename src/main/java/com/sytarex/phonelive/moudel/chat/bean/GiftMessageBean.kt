/*
 * Gift fields default to count 1 and empty strings, and reading JSON keeps these defaults for
 * absent keys.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftMessageBean {
    var count: Int = 1
    var giftId: String=""
    var giftName: String=""
    var giftUrl: String=""
}
