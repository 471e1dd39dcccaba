/*
 * Holds a mutable list of SkillFilterTypeBean items, empty by default.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSkillFilter {
    var list: MutableList<SkillFilterTypeBean> = mutableListOf()
}
