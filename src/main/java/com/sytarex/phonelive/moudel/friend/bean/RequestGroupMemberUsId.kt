/*
 * Extends RequestOneSkill with id and touid strings, both starting empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestGroupMemberUsId : RequestOneSkill() {
    var id: String = ""
    var touid: String = ""
}
