/*
 * Response fields for a member's type and a string flag saying whether the group is dissolved.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseGroupMemberInfo(
        var type: String = "",
        var is_dissolve: String=""            // 1 解散 0 未了
)
