package com.sytarex.phonelive.moudel.mineskill.bean

/**
 * An option of a skill attribute (SkillAttributeList.list); no field of it is read.
 */
class ChildList
