package com.sytarex.phonelive.moudel.mineskill.bean

/**
 * An option of a skill attribute (SkillAttributeList.list); its name is shown.
 */
class ChildList(
    var id: Int = 0,
    var name: String = ""
)
