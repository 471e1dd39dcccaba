package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

/**
 * 技能卡片详情
 */
@JsonClass(generateAdapter = true)
data class ResponseGameCardDetails(
    var id: Int = 0,
    var us_id: Int = 0,
    var skill_id: Int = 0,
    var game_nickname: String = "",
    var platform: SkillInfo = SkillInfo(),
    var area_id: SkillInfo = SkillInfo(),
    var rank_id: SkillInfo = SkillInfo()
)
