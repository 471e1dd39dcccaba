package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Adds skill_id to the members inherited from RequestOneSkill. Its adapter lists skill_id first.
 */
@JsonClass(generateAdapter = true)
class RequestSkillInfos : RequestOneSkill() {
    var skill_id = ""
}
