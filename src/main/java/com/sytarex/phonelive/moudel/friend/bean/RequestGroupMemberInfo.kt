/*
 * Adds an id, empty by default, to the fields of RequestOneSkill.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestGroupMemberInfo : RequestOneSkill() {
    var id: String = ""
}
