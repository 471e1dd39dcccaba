/*
 * Holds a count and a list of SkillFilterType, defaulting to 0 and an empty list.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

/**
 * Describe：获取单次编排选择的游戏 以及对应得到人数
 */
@JsonClass(generateAdapter = true)
class ResponseOneArrangementFilter {
    var number = 0
    var filter: MutableList<SkillFilterType> = mutableListOf()
}
