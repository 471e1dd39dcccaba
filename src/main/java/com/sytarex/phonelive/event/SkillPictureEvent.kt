package com.sytarex.phonelive.event

/**
 * 技能图片列表
 */
class SkillPictureEvent(var list: List<String> = ArrayList())
