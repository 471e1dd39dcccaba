/*
 * Holds MessageUserInfo entries, falling back to an empty list when JSON omits them.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUserInfoList (
    var list: List<MessageUserInfo> = emptyList()
)
