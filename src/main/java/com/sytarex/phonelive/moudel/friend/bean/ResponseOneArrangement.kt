/*
 * Holds one arrangement response: countdown, group flag, type, skill and user lists, and group id,
 * all with non-null defaults.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Describe：单次编排
 */
@JsonClass(generateAdapter = true)
class ResponseOneArrangement {
    var dissolve_countdown = 0
    var exists_group = 0
    var type = 0
    var skill_list: MutableList<SkillInfo> = mutableListOf()
    var user_list: MutableList<String> = mutableListOf()
    var group_id = ""
}
